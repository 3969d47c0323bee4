// Stand-in for the command framework.
package co.aikar.commands.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CommandAlias {
    String value();
}
