// Stand-in for the Minecraft server, not the real one: see README.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static final YamlConfiguration description =
            YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
    public static final Map<String, Command> commands = new HashMap<>();
    static final Map<String, Player> players = new LinkedHashMap<>();
    static final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        players.clear();
        listeners.clear();
        for(String arg : args) {
            String[] a = arg.split(":");
            players.put(a[0], new Player(a[0], a.length > 1 ? a[1].split(",") : new String[0]));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null; ) {
            String[] w = line.split(" ", 2);
            Player p = players.get(w[0]);
            if(w[0].equals("console"))
                dispatch(System.out::println, w[1]);
            else if(p == null)
                System.out.println(w[0] + " is not online");
            else {
                PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, w[1]);
                // Handlers run in registration order, ignoring priority and ignoreCancelled,
                // unlike Bukkit.
                for(Listener l : listeners)
                    for(Method m : l.getClass().getMethods())
                        if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e))
                            m.invoke(l, e);
                if(!e.isCancelled())
                    dispatch(p, w[1].substring(1));
            }
        }
        plugin.getPluginLoader().disablePlugin(plugin);
    }

    static void dispatch(CommandSender sender, String line) {
        String[] w = line.split(" ");
        Command c = commands.get(w[0].toLowerCase());
        if(c == null)
            sender.sendMessage("Unknown command.");
        else
            c.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    public Server getPluginManager() { return this; }

    /**
     * The plugin argument is ignored, whereas Bukkit also rejects a disabled plugin and sorts
     * handlers by priority.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void disablePlugin(Plugin plugin) { plugin.onDisable(); }
}
