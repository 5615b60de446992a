// Stand-in, not Bukkit's real ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Unlike Bukkit, this keeps the code letter's case.
        return text.replaceAll("(?i)" + Pattern.quote(altColorChar + "") + "(?=[0-9a-fk-or])", "§");
    }
}
