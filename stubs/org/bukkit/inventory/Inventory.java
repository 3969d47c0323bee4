// Stand-in for the game server's API.
package org.bukkit.inventory;

import java.util.function.Supplier;

import org.bukkit.event.inventory.InventoryType;

/**
 * Bukkit's Inventory is an interface.
 */
public record Inventory(InventoryType type, Supplier<Object> holder) {

    public InventoryType getType() { return type; }

    public Object getHolder() { return holder.get(); }
}
