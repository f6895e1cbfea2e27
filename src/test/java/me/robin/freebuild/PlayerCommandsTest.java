/*
 * Checks /gm, /ptime, /msg, the warp commands, /toggle and /socialspy. For each it covers what the
 * command does with the right permission, its usage and offline replies, and the refusal without
 * the permission.
 */
package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends ServerTest {

    @Test
    void gmSetsTheGameModeOfOneselfOrAnother() {
        // Only the first player may change others, the second may change only themselves, and the
        // third has neither permission.
        run("join Anna freebuild.gm freebuild.gm.other", "join Bob freebuild.gm", "join Carl");
        // Mode numbers index GameMode.values(), so the loop ends with the first player at 3
        // (SPECTATOR) and the second at 0.
        for (int mode = 0; mode < 4; mode++) {
            run("chat Anna /gm " + mode, "chat Anna /gm " + (3 - mode) + " Bob");
            assertEquals(GameMode.values()[mode], player("Anna").getGameMode());
            assertEquals(GameMode.values()[3 - mode], player("Bob").getGameMode());
        }
        // Naming oneself, an offline name and mode 7 all fail, leaving SPECTATOR unchanged.
        assertSent(sent("Anna", "chat Anna /gm 1 Anna", "chat Anna /gm 1 Dora", "chat Anna /gm 7", "chat Anna /gm 7 Bob"),
                "Bitte Benutze: §3§l/§bgm §8<§b0-3§8>", "offline", "§8<§b0-3§8> §8(§bspieler§8)");
        assertSent(sent("Bob", "chat Bob /gm 1 Anna", "chat Carl /gm 1"), "Netter Versuch :^)");
        assertEquals(GameMode.SPECTATOR, player("Anna").getGameMode());
        assertEquals(GameMode.SURVIVAL, player("Carl").getGameMode());
    }

    @Test
    void ptimeSetsAndResetsThePlayerTime() {
        run("join Anna freebuild.ptime", "join Bob");
        // A fixed time: it stays 6000 while the world's time goes on
        run("chat Anna /ptime 6000");
        // 100 ticks pass, so a time that followed the world would have moved on.
        server.ticks(100);
        assertSent(sent("console", "info Anna"), "player time 6000,");
        // 999 and 25001 lie outside the accepted range, and abc is not a number.
        assertSent(sent("Anna", "chat Anna /ptime 999", "chat Anna /ptime 25001", "chat Anna /ptime abc"),
                "Bitte Beutze eine gültige Uhrzeit.", "Bitte Benutze: §3§l/§bptime");
        assertSent(sent("console", "chat Anna /ptime reset", "info Anna"), "player time of the world");
        assertSent(sent("Bob", "chat Bob /ptime 6000"), "Netter Versuch :^)");
    }

    @Test
    void msgReachesTheOtherPlayer() {
        run("join Anna", "join Bob");
        var lines = run("chat Anna /msg Bob wie geht's?");
        assertSent(to("Anna", lines), "§e§lMSG §8│ §e§oAnna §7zuBob §8» §a wie geht's?");
        assertSent(to("Bob", lines), "§e§lMSG §8│ §e§oAnna §7zu dir §8» §a wie geht's?");
        assertSent(sent("Anna", "chat Anna /msg Anna hi", "chat Anna /msg Carl hi", "chat Anna /msg Bob"),
                "§7Du kannst dir selber nicht schreiben.", "offline", "Bitte Benutze: §3§l/§bmsg");
    }

    @Test
    void warpsAreSetMovedDeletedAndKeptOverARestart() {
        run("join Anna freebuild.setwarp freebuild.delwarp", "move Anna 5 70 5");
        // Setting an existing name again moves the warp instead of failing.
        assertSent(sent("Anna", "chat Anna /setwarp markt", "move Anna 6 70 6", "chat Anna /setwarp markt"),
                "§7Du hast den Warp §amarkt §7gesetzt.", "§7Die Location für den Warp §amarkt §7wurde angepasst.");
        // The restart shows warps outlive the server: /warp afterwards lands at the moved point 6
        // 70 6.
        restart();
        run("join Anna freebuild.delwarp", "chat Anna /warp markt");
        assertEquals("world 6.0 70.0 6.0", player("Anna").getLocation().toString());
        // The second delete finds nothing, a missing name gets usage, and /setwarp is refused
        // because the rejoin dropped freebuild.setwarp.
        assertSent(sent("Anna", "chat Anna /delwarp markt", "chat Anna /delwarp markt", "chat Anna /delwarp", "chat Anna /setwarp x"),
                "§7Du hast den Warp §c§omarkt §7gelöscht.", "§7Diesen Warp gibt es nicht.", "Bitte Benutze: §3§l/§bdelwarp", "Netter Versuch :^)");
        assertSent(sent("Admin", "join Admin freebuild.setwarp", "chat Admin /setwarp"), "Bitte Benutze: §3§l/§bsetwarp");
    }

    @Test
    void toggledOresAnnounceValuableFinds() {
        run("join Anna freebuild.toggle", "join Bob freebuild.toggle", "join Carl");
        // Notifications start off even for permission holders, so the second permitted player, who
        // never turns them on, gets none.
        assertSent(sent("Anna", "chat Anna /toggle ores"), "§7Du bekommst nun wieder §2Ore §7Benachrichtigungen.");
        // Three valuable breaks are announced and stone is not, so exactly 3 lines arrive.
        var lines = run("break Carl DIAMOND_ORE", "break Carl EMERALD_ORE", "break Carl ANCIENT_DEBRIS", "break Carl STONE");
        assertEquals(3, to("Anna", lines).size());
        assertSent(to("Anna", lines), "§aCarl §7hat §b§o1§7x §bDiamond §7gefunden.", "§2Emerald", "§8Ancient Debris");
        assertNotSent(to("Bob", lines), "gefunden");
        // A second /toggle ores turns notifications off again, and an unknown option gets usage.
        assertSent(sent("Anna", "chat Anna /toggle ores", "chat Anna /toggle erze"), "keine §2Ore §7Benachrichtigungen mehr.", "Bitte Benutze: §3§l/§btoggle");
        assertSent(sent("Anna", "chat Anna /toggle"), "Bitte Benutze: §3§l/§btoggle");
        assertNotSent(sent("Anna", "break Carl DIAMOND_ORE"), "gefunden");
        assertSent(sent("Carl", "chat Carl /toggle ores"), "Netter Versuch :^)");
    }

    @Test
    void socialSpySeesTheCommandsOfOthers() {
        run("join Anna freebuild.socialspy", "join Bob");
        // Once on, other players' commands are echoed with their name; toggling again turns it
        // off.
        assertSent(sent("Anna", "chat Anna /socialspy", "chat Bob /money"), "SocialSpy wurde §aAktiviert", "§c§lSOCIALSPY §8│ §7Bob§8: §a/money");
        assertSent(sent("Anna", "chat Anna /socialspy"), "SocialSpy wurde §cDeaktiviert");
        assertNotSent(sent("Anna", "chat Bob /money"), "SOCIALSPY");
        assertSent(sent("Bob", "chat Bob /socialspy"), "Netter Versuch :^)");
    }
}
