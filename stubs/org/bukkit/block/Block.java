// Stand-in for the game server's API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.persistence.PersistentDataContainer;

public class Block {

    private final Material type;
    final PersistentDataContainer data = new PersistentDataContainer();
    DoubleChest doubleChest;

    public Block(Material type) { this.type = type; }

    public Material getType() { return type; }

    public Chest getState() { return new Chest(this); }

    /**
     * Not in Bukkit, where adjacent chests pair themselves.
     */
    public static void join(Block left, Block right) {
        left.doubleChest = right.doubleChest = new DoubleChest(left, right);
    }
}
