// Stand-in for the game server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryInteractEvent extends Event {

    private final InventoryView view;
    private final Player whoClicked;

    public InventoryInteractEvent(InventoryView view, Player whoClicked) {
        this.view = view;
        this.whoClicked = whoClicked;
    }

    public InventoryView getView() { return view; }

    /**
     * Bukkit returns a HumanEntity here, not a Player.
     */
    public Player getWhoClicked() { return whoClicked; }
}
