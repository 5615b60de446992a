// Stand-in, not Bukkit's real Plugin.
package org.bukkit.plugin;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public interface Plugin {

    YamlConfiguration getConfig();

    Server getPluginLoader();

    void onDisable();
}
