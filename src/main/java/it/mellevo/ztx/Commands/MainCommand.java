/*
 * Handles the ztx command: a player who gives no arguments gets a coloured line naming the plugin
 * and its version, while a console sender only causes a log line.
 */
package it.mellevo.ztx.Commands;

import it.mellevo.ztx.Utils.Config;
import it.mellevo.ztx.Utils.Logger;
import it.mellevo.ztx.Utils.Version;
import it.mellevo.ztx.ZTX;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class MainCommand implements CommandExecutor {

    private Plugin pl = ZTX.getPlugin(ZTX.class);
    Config c = new Config();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {

        if(commandSender instanceof Player) {

            Player p = (Player) commandSender;

            //No params case
            if(args.length == 0) {

                // Goes through Config.sendFix so the ampersand colour codes are translated before
                // sending.
                c.sendFix(p, "&7This &fServer &7is running &e&lZTX " + Version.VERSION + " &7by &faldren7&7, &fMorvik_" + "&r");
            }
        }
        else
            Logger.log("Console can't execute commands!");

        // Returning true for every case means Bukkit never prints the command's usage text.
        return true;
    }
}
