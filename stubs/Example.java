// Stand-in for the host: starts the plugin from plugin.yml and plays a short scene.
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    private static final Server server = new Server();

    public static void main(String[] args) throws Exception {
        JavaPlugin.enable(server);
        Block left = new Block(Material.CHEST);
        Block right = new Block(Material.CHEST);
        Block.join(left, right);
        Player admin = new Player("vochests", "vochests.create");
        admin.lookAt(left, 3);
        server.dispatchCommand(admin, "vochests create");
        System.out.println("admin marks a double chest: told " + admin.getMessages());
        Player guest = new Player();
        Player viewer = new Player("vochests.view");
        show("guest opens it", new PlayerInteractEvent(guest, right), guest);
        show("viewer opens it", new PlayerInteractEvent(viewer, right), viewer);
        show("viewer clicks in it", new InventoryClickEvent(new InventoryView(right.getState().getInventory()), viewer), viewer);
    }

    private static void show(String what, Event event, Player player) {
        server.getPluginManager().callEvent(event);
        // Reads the cancel flag straight from Event, which every event has in this stub, unlike
        // Bukkit, where only Cancellable events have one.
        System.out.println(what + ": cancelled " + event.isCancelled() + ", told " + player.getMessages());
    }
}
