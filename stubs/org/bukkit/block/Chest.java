// Stand-in for the game server's API.
package org.bukkit.block;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.persistence.PersistentDataContainer;

public class Chest {

    private final Block block;
    private final PersistentDataContainer data = new PersistentDataContainer();

    Chest(Block block) {
        this.block = block;
        block.data.copyTo(data);
    }

    public PersistentDataContainer getPersistentDataContainer() { return data; }

    /**
     * Unlike Bukkit, returns no boolean and skips the type-changed check.
     */
    public void update() { data.copyTo(block.data); }

    public Inventory getInventory() {
        return new Inventory(InventoryType.CHEST, () -> block.doubleChest != null ? block.doubleChest : block.getState());
    }
}
