// Stand-in for the game server's API.
package org.bukkit;

import java.util.*;
import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, BiConsumer<CommandSender, String[]>> commands = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }

    public void registerCommand(String alias, BiConsumer<CommandSender, String[]> command) {
        commands.put(alias, command);
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // An unregistered command throws here, whereas Bukkit's dispatchCommand returns false.
        commands.get(words[0]).accept(sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
