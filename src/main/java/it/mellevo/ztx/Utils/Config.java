/*
 * Wraps reads of the plugin's config and sends chat or kick messages after turning ampersand
 * colour codes into real colours.
 */
package it.mellevo.ztx.Utils;

import it.mellevo.ztx.ZTX;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Config {

    private Plugin pl = ZTX.getPlugin(ZTX.class);

    public String getString(String path) {
        return pl.getConfig().getString(path);
    }

    public String getStringPrefix(String path) {
        // The path must exist, because replace runs on the looked-up string; each %prefix% becomes
        // the value under prefix.
        return pl.getConfig().getString(path).replace("%prefix%", getString("prefix"));
    }

    public int getInt(String path) {
        return pl.getConfig().getInt(path);
    }

    public void sendFix(Player p, String msg) {
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }

    public void kickFix(Player p, String msg) {
        p.kickPlayer(ChatColor.translateAlternateColorCodes('&', msg));
    }
}
