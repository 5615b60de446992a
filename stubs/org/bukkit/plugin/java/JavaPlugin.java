// Stand-in, not Bukkit's real JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private static JavaPlugin loaded;
    private final File configFile = new File("plugins/" + Server.description.getString("name"), "config.yml");
    private YamlConfiguration config;

    protected JavaPlugin() { loaded = this; }

    public static <T extends JavaPlugin> T getPlugin(Class<T> c) { return c.cast(loaded); }

    public void onEnable() {}

    public void onDisable() {}

    /**
     * A new Server on each call, unlike Bukkit's one shared server.
     */
    public Server getServer() { return new Server(); }

    public Server getPluginLoader() { return getServer(); }

    public Command getCommand(String name) {
        return Server.description.contains("commands." + name) ? Server.commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if(!configFile.exists())
                Files.copy(in, configFile.toPath());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration getConfig() {
        if(config == null)
            config = YamlConfiguration.loadConfiguration(configFile);
        return config;
    }
}
