/*
 * Runs the plugin through the stub server, feeding lines such as "alice /pl" on standard input,
 * naming online players as "name:perm" arguments and asserting on the captured standard output.
 * Each test first deletes the config file, so every run is a first start that writes the default
 * config.
 */
package it.mellevo.ztx;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import it.mellevo.ztx.Utils.Version;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class ZTXTest {

    private final Path config = Path.of("plugins/ZTX/config.yml");

    @Before
    public void firstStart() throws Exception {
        Files.deleteIfExists(config);
    }

    /**
     * Server.main returns only after reading the input to its end and disabling the plugin, so the
     * whole session is captured before stdout is restored.
     */
    private String run(String input, String... players) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        System.setOut(new PrintStream(log, true, UTF_8));
        Server.main(players);
        System.setOut(out);
        return log.toString(UTF_8);
    }

    @Test
    public void enableWritesDefaultConfigOnceAndChecksLicence() throws Exception {
        assertTrue(run("").contains("ZTX License/OFF"));
        String edited = Files.readString(config).replace("/about", "/me").replace("enable: true", "enable: false");
        Files.writeString(config, edited);
        // After the on-disk edit, alice's /me must cause no kick and no bracketed chat line, and
        // the file must come out unchanged.
        String log = run("alice /me\n", "alice", "staff:ztx.alerts");
        assertFalse(log.contains("kicked") || log.contains("["));
        assertEquals(edited, Files.readString(config));
    }

    @Test
    public void ztxAnswersOnlyPlayerWithoutArguments() throws Exception {
        String log = run("alice /ztx\nalice /ztx x\nconsole ztx\n", "alice");
        assertTrue(log.contains("[alice] §7This §fServer §7is running §e§lZTX " + Version.VERSION + " §7by"));
        assertEquals(2, log.split("\\[alice]").length);
        assertTrue(log.contains("Console can't execute commands!"));
    }

    @Test
    public void listedCommandIsBlockedKickedAndFlagged() throws Exception {
        // /PLugins shows that matching ignores case; bob's ztx.bypass and boss's ztx.* each let
        // /pl through.
        String log = run("alice /PLugins\nbob /pl\nboss /pl\nstaff /x\n", "alice", "bob:ztx.bypass", "boss:ztx.*", "staff:ztx.alerts");
        assertFalse(log.contains("[alice] Unknown"));
        assertTrue(log.contains("alice was kicked: §8[§cZTX§8] §cThis command is blocked."));
        assertTrue(log.contains("[staff] §8[§cZTX§8] §ealice §7tried a blocked command."));
        assertTrue(log.contains("[boss] §8[§cZTX§8] §ealice"));
        // Four parts means three mentions of alice: the kick and the two alerts.
        assertEquals(4, log.split("alice").length);
        for(String passed : new String[] {"bob", "boss", "staff"})
            assertTrue(log.contains("[" + passed + "] Unknown command."));
    }

    @Test
    public void endOfInputDisablesPlugin() throws Exception {
        assertTrue(run("").endsWith("Plugin disabled!" + System.lineSeparator()));
    }
}
