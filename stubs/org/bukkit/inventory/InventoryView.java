// Stand-in for the game server's API.
package org.bukkit.inventory;

public record InventoryView(Inventory topInventory) {

    public Inventory getTopInventory() { return topInventory; }
}
