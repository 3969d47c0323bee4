/*
 * Plugin entry point: on enable it sets up the ACF Paper command manager with its help support,
 * registers the chest command and registers the listener that enforces view-only chests.
 */
package me.quasanix.vochests;

import co.aikar.commands.PaperCommandManager;

import me.quasanix.vochests.commands.MainCommand;
import me.quasanix.vochests.listeners.ChestListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class VOChests extends JavaPlugin {

    @Override
    public void onEnable() {
        PaperCommandManager commandManager = new PaperCommandManager(this);
        commandManager.enableUnstableAPI("help");
        commandManager.registerCommand(new MainCommand());
        getServer().getPluginManager().registerEvents(new ChestListener(this), this);
    }

}
