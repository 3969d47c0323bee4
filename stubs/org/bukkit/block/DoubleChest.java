// Stand-in for the game server's API.
package org.bukkit.block;

public record DoubleChest(Block left, Block right) {

    public Chest getLeftSide() { return left.getState(); }

    public Chest getRightSide() { return right.getState(); }
}
