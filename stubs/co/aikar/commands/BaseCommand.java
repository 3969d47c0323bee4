// Stand-in for the command framework.
package co.aikar.commands;

public abstract class BaseCommand {
}
