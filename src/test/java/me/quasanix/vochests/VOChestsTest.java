/*
 * Drives the view-only chest plugin through the stub server. Each test enables the plugin from
 * plugin.yml and sends /vochests commands as fresh players aimed at one chest. It then fires
 * interact, click and drag events and checks whether they were cancelled. JUnit makes a new
 * instance per test, so the server and chest start unmarked each time.
 */
package me.quasanix.vochests;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class VOChestsTest {

    private final Server server = new Server();
    private final Block chest = new Block(Material.CHEST);
    /**
     * The holder is looked up again on each getHolder call, so a later join still makes this
     * inventory report the double chest.
     */
    private final Inventory inventory = chest.getState().getInventory();

    @Before
    public void start() throws Exception {
        // Must come before any command or event, because until then the stub server has no
        // commands or handlers registered.
        JavaPlugin.enable(server);
    }

    /**
     * Each call makes a new Player, so the result holds only this command's replies, one per line.
     */
    private String run(String line, int distance, String... permissions) {
        Player player = new Player(permissions);
        player.lookAt(chest, distance);
        server.dispatchCommand(player, line);
        return String.join("\n", player.getMessages());
    }

    private String create(int distance) {
        return run("vochests create", distance, "vochests", "vochests.create");
    }

    private String delete() {
        return run("vochests delete", 1, "vochests", "vochests.delete");
    }

    private boolean cancelled(Event event) {
        server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private boolean opened(Block block, String... permissions) {
        return !cancelled(new PlayerInteractEvent(new Player(permissions), block));
    }

    private boolean clicked(Inventory inventory, String... permissions) {
        return !cancelled(new InventoryClickEvent(new InventoryView(inventory), new Player(permissions)));
    }

    private boolean dragged(Inventory inventory, String... permissions) {
        return !cancelled(new InventoryDragEvent(new InventoryView(inventory), new Player(permissions)));
    }

    @Test
    public void createMarksAChestInReachOnce() {
        // Distance 6 fails and 5 succeeds, so the plugin's reach is 5; past it the stub player
        // reports an air block.
        assertTrue(create(6).endsWith("Not a Chest/Out of Range!"));
        assertTrue(create(5).endsWith("View-Only Chest Created!"));
        assertTrue(create(5).endsWith("Already a View-Only Chest!"));
    }

    @Test
    public void deleteUnmarksAMarkedChestOnce() {
        create(1);
        assertTrue(delete().endsWith("View-Only Chest Deleted!"));
        assertTrue(delete().endsWith("Not a View-Only Chest!"));
    }

    @Test
    public void helpListsTheSubcommands() {
        String help = "/vochests create - Converts the selected Chest into a View-Only Chest\n"
                + "/vochests delete - Converts the selected View-Only Chest into a Chest";
        assertEquals(help, run("vochests help", 1, "vochests"));
    }

    @Test
    public void commandsNeedBothPermissions() {
        // Each of these calls lacks one permission, so the chest must stay openable. Later, a
        // delete with only vochests must leave it marked.
        run("vochests create", 1, "vochests");
        run("vochests create", 1, "vochests.create");
        assertTrue(opened(chest));
        create(1);
        run("vochests delete", 1, "vochests");
        assertFalse(opened(chest));
    }

    @Test
    public void openingAMarkedChestNeedsView() {
        // opened(null) checks that an interaction with no clicked block is let through.
        assertTrue(opened(chest) && opened(null));
        create(1);
        Player guest = new Player();
        assertTrue(cancelled(new PlayerInteractEvent(guest, chest)));
        assertTrue(guest.getMessages().get(0).endsWith("No Permission!"));
        assertTrue(opened(chest, "vochests.view"));
    }

    @Test
    public void clickingInAMarkedChestNeedsEdit() {
        assertTrue(clicked(inventory));
        create(1);
        assertFalse(clicked(inventory, "vochests.view"));
        assertTrue(clicked(inventory, "vochests.edit"));
        // A furnace whose holder is a marked chest is still allowed, so the check depends on the
        // inventory type as well as the holder.
        assertTrue(clicked(new Inventory(InventoryType.FURNACE, chest::getState)));
    }

    @Test
    public void draggingInAMarkedChestNeedsEdit() {
        assertTrue(dragged(inventory));
        create(1);
        assertFalse(dragged(inventory, "vochests.view"));
        assertTrue(dragged(inventory, "vochests.edit"));
        assertTrue(dragged(new Inventory(InventoryType.FURNACE, chest::getState)));
    }

    @Test
    public void doubleChestIsMarkedAndUnmarkedOnBothHalves() {
        Block other = new Block(Material.CHEST);
        Block.join(other, chest);
        create(1);
        // This inventory was taken before the join, yet its holder is now the pair, so the
        // restriction applies through it.
        assertFalse(clicked(inventory));
        assertFalse(dragged(inventory));
        assertTrue(delete().endsWith("Deleted!"));
        assertTrue(opened(other));
    }

    @Test
    public void doubleChestIsFoundThroughEitherHalf() {
        Block other = new Block(Material.CHEST);
        create(1);
        // The mark was stored on chest alone before the join, so refusing other means the lookup
        // reaches the marked half through the pair.
        Block.join(other, chest);
        assertFalse(opened(other));
        delete();
        assertTrue(opened(other));
    }
}
