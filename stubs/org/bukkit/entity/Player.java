// Stand-in for the game server's API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final Set<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private Block target;
    private int distance;

    public Player(String... permissions) { this.permissions = Set.of(permissions); }

    public void sendMessage(String message) { messages.add(message); }

    public boolean hasPermission(String name) { return permissions.contains(name); }

    public List<String> getMessages() { return messages; }

    public void lookAt(Block block, int distance) {
        target = block;
        this.distance = distance;
    }

    /**
     * Ignores the transparent set, whereas Bukkit traces through those materials up to
     * maxDistance.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        return target != null && distance <= maxDistance ? target : new Block(Material.AIR);
    }
}
