// Stand-in for the game server's API.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.Properties;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;
    private String name;

    public abstract void onEnable();

    public Server getServer() { return server; }

    public String getName() { return name; }

    /**
     * Not in Bukkit; parses plugin.yml as Java Properties rather than YAML.
     */
    public static void enable(Server server) throws Exception {
        Properties description = new Properties();
        try (InputStream in = JavaPlugin.class.getResourceAsStream("/plugin.yml")) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.name = description.getProperty("name");
        plugin.onEnable();
    }
}
