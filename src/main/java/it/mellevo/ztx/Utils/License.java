/*
 * Logs a check and disables the plugin when the static LICENSE flag is true; as set here the flag
 * is false, so it only logs.
 */
package it.mellevo.ztx.Utils;

import it.mellevo.ztx.ZTX;

import org.bukkit.plugin.Plugin;

public class License {

    private static Plugin pl = ZTX.getPlugin(ZTX.class);

    public static boolean LICENSE = false;

    public static void verify() {

        Logger.log("ZTX License/Verify");

        if(LICENSE) {
            Logger.log("ZTX License/ON, disabing plugin...");
            pl.getPluginLoader().disablePlugin(pl);
        }

        else
            Logger.log("ZTX License/OFF");
    }
}
