package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.entity.Player;
import org.bukkit.standin.ConsoleServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts the console server on a fresh world, which loads FreeBuild from plugin.yml, and plays console lines. */
abstract class ServerTest {

    /**
     * Synchronized because the server writes through output::add; run copies its tail under the
     * same lock.
     */
    final List<String> output = Collections.synchronizedList(new ArrayList<>());
    ConsoleServer server;

    @BeforeEach
    void startOnFreshWorld() throws IOException {
        // Reverse order walks files before their folders so each folder can be deleted, and each
        // test starts without saved homes, warps or money.
        for (String folder : List.of("plugins", "world")) {
            if (new File(folder).exists()) {
                try (Stream<Path> files = Files.walk(Path.of(folder))) {
                    files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
                }
            }
        }
        start();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    void start() {
        server = new ConsoleServer(output::add);
        server.start();
        // The first broadcast comes with the first tick: it passes here, not in the middle of a test's lines
        server.ticks(1);
    }

    void restart() {
        server.stop();
        start();
    }

    /** Runs the lines and returns all they printed. */
    List<String> run(String... lines) {
        // The size before running marks where this call's lines begin.
        int from = output.size();
        for (String line : lines) {
            server.run(line);
        }
        synchronized (output) {
            return new ArrayList<>(output.subList(from, output.size()));
        }
    }

    /** What the player ("console" for the console) was sent in these lines of output. */
    static List<String> to(String player, List<String> lines) {
        // Lines to a player look like "[Anna] text"; the prefix is cut off.
        String prefix = "[" + player + "] ";
        return lines.stream().filter(line -> line.startsWith(prefix)).map(line -> line.substring(prefix.length())).toList();
    }

    List<String> sent(String player, String... lines) {
        return to(player, run(lines));
    }

    Player player(String name) {
        return server.getPlayer(name);
    }

    /**
     * Each part must appear as a substring of some message; order and repetition are not checked.
     */
    static void assertSent(List<String> messages, String... parts) {
        for (String part : parts) {
            assertTrue(messages.stream().anyMatch(message -> message.contains(part)), () -> part + " not in " + messages);
        }
    }

    /**
     * No message may contain part as a substring.
     */
    static void assertNotSent(List<String> messages, String part) {
        assertTrue(messages.stream().noneMatch(message -> message.contains(part)), () -> part + " in " + messages);
    }
}
