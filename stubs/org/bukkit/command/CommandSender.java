// Stand-in, not Bukkit's real CommandSender.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
