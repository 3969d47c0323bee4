// Stand-in for the game server's API.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, FURNACE
}
