/*
 * Plugin entry point: on enable it writes the default config if absent, runs the license check,
 * registers the command-blocking listener and binds the ztx command.
 */
package it.mellevo.ztx;

import it.mellevo.ztx.Commands.MainCommand;
import it.mellevo.ztx.Listener.onChat;
import it.mellevo.ztx.Utils.License;
import it.mellevo.ztx.Utils.Logger;
import it.mellevo.ztx.Utils.Version;

import org.bukkit.plugin.java.JavaPlugin;

public final class ZTX extends JavaPlugin {

    public ZTX instance;

    @Override
    public void onEnable() {
        // Plugin startup logic
        instance = this;

        // Runs before the listener is registered because that listener reads block-command and
        // actions from this config.
        saveDefaultConfig();

        Logger.log("Enabling ZTX - " + Version.VERSION + " by aldren7, Morvik_");

        /**LicenseVerify*/

        License.verify();
        Logger.log("Free version, bypassing license system...");

        getServer().getPluginManager().registerEvents(new onChat(), this);

        // getCommand returns null unless ztx is declared in plugin.yml.
        getCommand("ztx").setExecutor(new MainCommand());

        Logger.log("Plugin enabled!");
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        Logger.log("Plugin disabled!");
    }

}
