/*
 * Enforces view-only chests through three Bukkit event handlers. Clicks and drags in an open chest
 * inventory are cancelled for anyone without vochests.edit when the holder is a marked single
 * chest, or a double chest with either half marked. Interacting with a marked chest block is
 * cancelled, with a message, for players lacking vochests.view. Each check wraps the chest in a
 * fresh VOChest and reads the flag from its persistent data.
 */
package me.quasanix.vochests.listeners;

import me.quasanix.vochests.VOChest;
import me.quasanix.vochests.VOChests;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class ChestListener implements Listener {

    private final VOChests plugin;

    public ChestListener(VOChests plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    private void handleChestInventory(InventoryClickEvent event) {
        // The top inventory is checked so that clicks in the player's own inventory are also
        // blocked while the chest is open, such as shift-clicking items into it.
        Inventory inventory = event.getView().getTopInventory();
        // Holders that are neither Chest nor DoubleChest fall through both checks below, and
        // nothing is cancelled.
        if (inventory.getType() != InventoryType.CHEST)
            return;
        if (event.getWhoClicked().hasPermission("vochests.edit"))
            return;
        if (inventory.getHolder() instanceof Chest) {
            VOChest vochest = new VOChest(plugin, (Chest) inventory.getHolder());
            if (vochest.isValid(false))
                event.setCancelled(true);
        }
        if (inventory.getHolder() instanceof DoubleChest) {
            DoubleChest doubleChest = (DoubleChest) inventory.getHolder();
            // Either half leads back to the whole double chest, so one side is enough
            Chest chest = (Chest) doubleChest.getRightSide();
            // isValid(true) goes through this half's inventory holder to reach both halves again.
            if (new VOChest(plugin, chest).isValid(true))
                event.setCancelled(true);
        }
    }

    @EventHandler
    private void handleChestInventoryDrag(InventoryDragEvent event) {
        // Drags fire their own event rather than a click, so the same rules are repeated here.
        Inventory inventory = event.getView().getTopInventory();
        if (inventory.getType() != InventoryType.CHEST)
            return;
        if (event.getWhoClicked().hasPermission("vochests.edit"))
            return;
        if (inventory.getHolder() instanceof Chest) {
            VOChest vochest = new VOChest(plugin, (Chest) inventory.getHolder());
            if (vochest.isValid(false))
                event.setCancelled(true);
        }
        if (inventory.getHolder() instanceof DoubleChest) {
            DoubleChest doubleChest = (DoubleChest) inventory.getHolder();
            Chest chest = (Chest) doubleChest.getRightSide();
            if (new VOChest(plugin, chest).isValid(true))
                event.setCancelled(true);
        }
    }

    @EventHandler
    private void handleChestInteraction(PlayerInteractEvent event) {
        Block clickedBlock = event.getClickedBlock();
        // getClickedBlock is null when the interaction hits air.
        if (clickedBlock == null || clickedBlock.getType() != Material.CHEST)
            return;

        Chest chest = (Chest) clickedBlock.getState();
        boolean isDoubleChest = chest.getInventory().getHolder() instanceof DoubleChest;
        // Any interaction action counts, left or right click. The view permission is consulted
        // only for marked chests.
        if (new VOChest(plugin, chest).isValid(isDoubleChest) && !event.getPlayer().hasPermission("vochests.view")) {
            event.getPlayer().sendMessage(ChatColor.YELLOW + "[VOChests] " + ChatColor.RED + "No Permission!");
            event.setCancelled(true);
        }
    }

}
