/*
 * Starts the server and checks its startup lines. It also checks that all twenty commands are
 * registered and answer console senders with the player-only notice, and that broadcasts come from
 * config.yml.
 */
package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class ServerStartTest extends ServerTest {

    private static final String[] COMMANDS = "ptime achievements home setspawn delwarp warp setwarp toggle msg socialspy tphere tp tppos warn warns bank money gm pe vanish".split(" ");

    @Test
    void startsWithItsMessageAFirstBroadcastAndAllCommands() {
        assertSent(to("console", output), "§aFreebuild§2System §7by §cExampleDev", "§8[§4PRIVATE PLUGIN§8]", "§8[§e§l!§8] §e§lInfo §8» ");
        run("join Anna");
        for (String command : COMMANDS) {
            assertNotSent(sent("Anna", "chat Anna /" + command), "Unknown command");
        }
    }

    @Test
    void consoleIsToldThatTheCommandsAreForPlayers() {
        run("join Anna");
        for (String command : COMMANDS) {
            // Arguments are added, so the player-only check must come before any argument
            // handling.
            assertSent(sent("console", "/" + command + " Anna 1"), "§7Diesen Befehl können nur Spieler benutzen.");
        }
    }

    @Test
    void broadcastsTheConfiguredMessagesWithColourCodes() throws IOException {
        Path config = Path.of("plugins/FreeBuild/config.yml");
        assertEquals(4, YamlConfiguration.loadConfiguration(config.toFile()).getStringList("BroadcastMessages").size());
        // Replaces the four default messages with one using & colour codes, which must arrive
        // translated to §.
        Files.writeString(config, "BroadcastMessages:\n- '&aHallo &lWelt'\n");
        restart();
        run("join Anna", "join Bob");
        // 3600 ticks are long enough for at least one broadcast to reach both players.
        server.ticks(3600);
        assertSent(to("Anna", output), "§aHallo §lWelt");
        assertSent(to("Bob", output), "§aHallo §lWelt");
    }
}
