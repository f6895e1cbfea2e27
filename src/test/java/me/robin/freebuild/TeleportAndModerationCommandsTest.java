/*
 * Tests for spawn, warps, homes, tp, tphere, tppos, vanish and warns. Each test drives the server
 * through script lines (join with permissions, move, chat, quit, info). It then checks the
 * messages a named receiver got, and where a player stands in the "world x y z" form of the stub
 * Location.
 */
package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Spawn, warps, homes, tp, tphere and tppos; vanish and warns. */
class TeleportAndModerationCommandsTest extends ServerTest {

    @Test
    void setSpawnStoresWhereNewPlayersAreTaken() {
        // Bob joins without freebuild.setspawn, so he gets the refusal text.
        assertSent(sent("Bob", "join Bob", "chat Bob /setspawn"), "Netter Versuch :^)");
        assertSent(sent("Anna", "join Anna freebuild.setspawn", "move Anna 10 70 -5", "chat Anna /setspawn"), "§7Du hast den §aSpawn §7gesetzt.");
        // Carl joins after Anna set the spawn, so he must appear at her position from 10 70 -5.
        run("join Carl");
        assertEquals("world 10.0 70.0 -5.0", player("Carl").getLocation().toString());
    }

    @Test
    void warpTeleportsToAWarpThatExists() {
        // Anna stores the warp at 5 80 5, then walks away, so the later location check proves that
        // a teleport happened.
        run("join Anna freebuild.setwarp", "move Anna 5 80 5", "chat Anna /setwarp markt", "move Anna 0 64 0");
        assertSent(sent("Anna", "chat Anna /warp markt"), "§7Du wurdest zum Warp §amarkt §7teleportiert.");
        assertEquals("world 5.0 80.0 5.0", player("Anna").getLocation().toString());
        // An unknown warp name and a missing argument each have their own reply.
        assertSent(sent("Anna", "chat Anna /warp nirgends", "chat Anna /warp"), "§7Diesen Warp gibt es nicht.", "Bitte Benutze: §3§l/§bwarp");
    }

    @Test
    void homeIsSetVisitedAndDeleted() {
        // Anna joins without any permission, so homes need none.
        run("join Anna", "move Anna 10 70 -5", "chat Anna /home set haus", "move Anna 0 64 0");
        assertSent(sent("Anna", "chat Anna /home haus"), "§7Du wurdest zu deinem Home §ahaus §7teleportiert.");
        assertEquals("world 10.0 70.0 -5.0", player("Anna").getLocation().toString());
        assertSent(sent("Anna", "chat Anna /home del haus", "chat Anna /home haus", "chat Anna /home"),
                "§7Du hast das Home §c§ohaus §7gelöscht.", "§7Dieses Home gibt es nicht.", "Bitte Benutze: §3§l/§bhome");
    }

    @Test
    void tpTakesTheSenderAndTphereBringsThePlayer() {
        // Only Anna holds tp and tphere, so Bob's attempts in the last check must be refused.
        run("join Anna freebuild.tp freebuild.tphere", "join Bob", "move Bob 30 70 30");
        assertSent(sent("Anna", "chat Anna /tp Bob"), "§f§lTPA §8│ §7Du wurdest zu §aBob §7teleportiert.");
        assertEquals("world 30.0 70.0 30.0", player("Anna").getLocation().toString());
        run("move Anna 0 64 0");
        // tphere brings Bob to Anna's current place, 0 64 0, which was set just before.
        assertSent(sent("Bob", "chat Anna /tphere Bob"), "§f§lTPA §8│ §7Du wurdest zu §aAnna §7teleportiert.");
        assertEquals("world 0.0 64.0 0.0", player("Bob").getLocation().toString());
        // A name with no online player gives a reply containing "offline", and a bare /tp gives
        // the usage.
        assertSent(sent("Anna", "chat Anna /tp Carl", "chat Anna /tp"), "offline", "Bitte Benutze: §3§l/§btp");
        assertSent(sent("Bob", "chat Bob /tp Anna", "chat Bob /tphere Anna"), "Netter Versuch :^)");
    }

    @Test
    void tpposTeleportsToTheCoordinates() {
        run("join Anna freebuild.tppos", "join Bob");
        run("chat Anna /tppos 100 65.5 -20");
        assertEquals("world 100.0 65.5 -20.0", player("Anna").getLocation().toString());
        // A word as a coordinate and a missing third coordinate both give the usage and must leave
        // Anna where she was.
        assertSent(sent("Anna", "chat Anna /tppos 1 zwei 3", "chat Anna /tppos 1 2"), "Bitte Benutze: §3§l/§btppos");
        assertEquals("world 100.0 65.5 -20.0", player("Anna").getLocation().toString());
        assertSent(sent("Bob", "chat Bob /tppos 1 2 3"), "Netter Versuch :^)");
    }

    @Test
    void vanishHidesFromEveryoneUntilTheNextVanish() {
        run("join Anna freebuild.vanish", "join Bob", "join Carl");
        // The console's info on Anna lists who cannot see her; the first vanish hides her from
        // both other players.
        assertSent(sent("console", "chat Anna /vanish", "info Anna"), "hidden from [Bob, Carl]");
        // A second vanish makes her visible again, so the list is empty.
        assertSent(sent("console", "chat Anna /vanish", "info Anna"), "hidden from []");
        assertSent(sent("Bob", "chat Bob /vanish"), "Netter Versuch :^)");
    }

    @Test
    void warnCountsAndClearsWarns() {
        run("join Anna freebuild.warn", "join Bob");
        assertSent(sent("Bob", "chat Anna /warn Bob"), "§7Du wurdest von §cAnna §7verwarnt.");
        // The first warn came from the previous step, so this one makes the count 2.
        assertSent(sent("Anna", "chat Anna /warn Bob", "chat Anna /warns Bob"), "§7Du hast §cBob §7verwarnt. §8(§c2§8)", "§cBob §7hat §c2 §7Verwarnungen.");
        // Clearing brings the count back to 0.
        assertSent(sent("Anna", "chat Anna /warns Bob clear", "chat Anna /warns Bob"), "§7gelöscht.", "§cBob §7hat §c0 §7Verwarnungen.");
        assertSent(sent("Anna", "chat Anna /warn Carl", "chat Anna /warns"), "offline", "Bitte Benutze: §3§l/§bwarns");
        assertSent(sent("Bob", "chat Bob /warns Anna"), "Netter Versuch :^)");
    }
}
