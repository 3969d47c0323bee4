/*
 * Provides the /vochests command, with help, create and delete subcommands that mark or unmark the
 * chest the player is looking at. Both subcommands get the targeted chest through getChest, detect
 * a double chest from its inventory holder, hand both to a new VOChest and report the result in
 * chat. The plugin field is filled by ACF's @Dependency injection.
 */
package me.quasanix.vochests.commands;

import co.aikar.commands.BaseCommand;
import co.aikar.commands.CommandHelp;
import co.aikar.commands.annotation.CommandAlias;
import co.aikar.commands.annotation.CommandPermission;
import co.aikar.commands.annotation.Dependency;
import co.aikar.commands.annotation.Description;
import co.aikar.commands.annotation.HelpCommand;
import co.aikar.commands.annotation.Subcommand;

import me.quasanix.vochests.VOChest;
import me.quasanix.vochests.VOChests;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandAlias("vochests")
@CommandPermission("vochests")
@Description("Main Command for View-Only Chests")
public class MainCommand extends BaseCommand {

    @Dependency
    private VOChests plugin;

    @HelpCommand
    private void onHelp(CommandSender sender, CommandHelp help) {
        help.showHelp();
    }

    @Subcommand("create")
    @CommandPermission("vochests.create")
    @Description("Converts the selected Chest into a View-Only Chest")
    private void onCreate(Player player) {
        Chest chest = getChest(player);
        if (chest == null)
            return;
        // A chest joined to its neighbour has a DoubleChest as inventory holder, and this flag
        // makes VOChest act on both halves.
        boolean isDoubleChest = chest.getInventory().getHolder() instanceof DoubleChest;
        VOChest vochest = new VOChest(plugin, chest);
        // False means already marked, or for a double chest that the left half was already marked.
        if (vochest.create(isDoubleChest))
            player.sendMessage(ChatColor.YELLOW + "[VOChests] " + ChatColor.GREEN + "View-Only Chest Created!");
        else
            player.sendMessage(ChatColor.YELLOW + "[VOChests] " + ChatColor.RED + "Already a View-Only Chest!");
    }

    @Subcommand("delete")
    @CommandPermission("vochests.delete")
    @Description("Converts the selected View-Only Chest into a Chest")
    private void onDelete(Player player) {
        Chest chest = getChest(player);
        if (chest == null)
            return;
        boolean isDoubleChest = chest.getInventory().getHolder() instanceof DoubleChest;
        VOChest vochest = new VOChest(plugin, chest);
        // False only when neither half held the flag.
        if (vochest.delete(isDoubleChest))
            player.sendMessage(ChatColor.YELLOW + "[VOChests] " + ChatColor.GREEN + "View-Only Chest Deleted!");
        else
            player.sendMessage(ChatColor.YELLOW + "[VOChests] " + ChatColor.RED + "Not a View-Only Chest!");
    }

    private Chest getChest(Player player) {
        // A null transparency set means only air is looked through, up to 5 blocks; beyond that
        // the result is air and fails the check below.
        Block targetBlock = player.getTargetBlock(null, 5);
        // Only Material.CHEST passes, so other container blocks are rejected with this message.
        if (targetBlock.getType() != Material.CHEST) {
            player.sendMessage(ChatColor.YELLOW + "[VOChests] " + ChatColor.RED + "Not a Chest/Out of Range!");
            return null;
        }
        // A CHEST block's state is a Chest, so this cast holds after the type check.
        return (Chest) targetBlock.getState();
    }

}
