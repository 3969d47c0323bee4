// Stand-in for the game server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends InventoryInteractEvent {

    public InventoryClickEvent(InventoryView view, Player whoClicked) { super(view, whoClicked); }
}
