/*
 * Cancels a command from a player lacking ztx.bypass and ztx.* when the lowercased message starts
 * with any block-command entry, then, per config, kicks the sender and alerts each online player
 * holding ztx.alerts or ztx.*.
 */
package it.mellevo.ztx.Listener;

import it.mellevo.ztx.Utils.Config;
import it.mellevo.ztx.ZTX;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class onChat implements Listener {

    private Plugin pl = ZTX.getPlugin(ZTX.class);
    Config c = new Config();

    @EventHandler
    public void onChatEvent(PlayerCommandPreprocessEvent e) {

        Player p = e.getPlayer();
        // Only the typed text is lowercased, so list entries must be lowercase to match.
        String cmd = e.getMessage().toLowerCase();

        if(!(p.hasPermission("ztx.bypass") || (p.hasPermission("ztx.*")))) {

            for(int i = 0;i<pl.getConfig().getStringList("block-command").size();i++) {
                // This is a prefix match, so "/pl" also blocks "/plugins".
                if(cmd.startsWith((pl.getConfig().getStringList("block-command").get(i)))) {

                    // Cancelling comes first, so the command is stopped even when both actions are
                    // disabled.
                    e.setCancelled(true);

                    if(pl.getConfig().getBoolean("actions.kick.enable"))
                        c.kickFix(p, c.getStringPrefix("actions.kick.format"));

                    if(pl.getConfig().getBoolean("actions.flag.enable")) {

                        for(Player staff : Bukkit.getOnlinePlayers()) {

                            if((staff.hasPermission("ztx.alerts") || (staff.hasPermission("ztx.*")))) {

                                c.sendFix(staff, c.getStringPrefix("actions.flag.format").replace("%player%", p.getName()));
                            }
                        }
                    }
                    // Stops at the first matching entry so one command gives at most one kick and
                    // one round of alerts.
                    break;

                }
            }

        }
    }
}
