// Stand-in for the command framework.
package co.aikar.commands;

import java.util.List;

import org.bukkit.command.CommandSender;

public record CommandHelp(CommandSender sender, List<String> lines) {

    public void showHelp() { lines.forEach(sender::sendMessage); }
}
