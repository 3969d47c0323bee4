// Stand-in for the command framework.
package co.aikar.commands;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.Stream;

import co.aikar.commands.annotation.*;

import org.bukkit.plugin.java.JavaPlugin;

public class PaperCommandManager {

    private final JavaPlugin plugin;
    private boolean helpEnabled;

    public PaperCommandManager(JavaPlugin plugin) { this.plugin = plugin; }

    public void enableUnstableAPI(String api) { helpEnabled |= api.equals("help"); }

    public void registerCommand(BaseCommand command) {
        String alias = command.getClass().getAnnotation(CommandAlias.class).value();
        Map<String, Method> methods = new HashMap<>();
        List<String> help = new ArrayList<>();
        for (Method method : command.getClass().getDeclaredMethods()) {
            method.setAccessible(true);
            Subcommand subcommand = method.getAnnotation(Subcommand.class);
            if (subcommand != null) {
                methods.put(subcommand.value(), method);
                help.add("/" + alias + " " + subcommand.value() + " - " + method.getAnnotation(Description.class).value());
            }
            if (method.isAnnotationPresent(HelpCommand.class))
                methods.put(null, method);
        }
        help.sort(null);
        try {
            for (Field field : command.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                // Every Dependency field gets the plugin whatever its type, while the library
                // injects registered objects matched to the field's type.
                if (field.isAnnotationPresent(Dependency.class))
                    field.set(command, plugin);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        plugin.getServer().registerCommand(alias, (sender, args) -> {
            Method method = methods.getOrDefault(args.length > 0 ? args[0] : null, methods.get(null));
            if (Stream.of(command.getClass(), method).map(element -> element.getAnnotation(CommandPermission.class))
                    .anyMatch(permission -> permission != null && !sender.hasPermission(permission.value()))) {
                sender.sendMessage("No permission.");
                return;
            }
            // Without enableUnstableAPI("help") no CommandHelp is handed in.
            Object[] values = Arrays.stream(method.getParameterTypes())
                    .map(type -> type != CommandHelp.class ? sender : helpEnabled ? new CommandHelp(sender, help) : null).toArray();
            try {
                method.invoke(command, values);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
