// Stand-in, not Bukkit's real Listener.
package org.bukkit.event;

public interface Listener {
}
