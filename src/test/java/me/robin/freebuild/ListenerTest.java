/*
 * Tests split the output per recipient with to(...), so they can check that a line reached one
 * player and not another. Several of them set the spawn at 10 70 10 first.
 */
package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Chat, commands, join, death and respawn as the listeners handle them. */
class ListenerTest extends ServerTest {

    /**
     * The admin stays online with freebuild.team, so later steps can check the team notices sent
     * to them.
     */
    private void setSpawnAt10_70_10() {
        run("join Admin freebuild.setspawn freebuild.team", "move Admin 10 70 10", "chat Admin /setspawn");
    }

    @Test
    void teamChatReachesOnlyTheTeam() {
        run("join Anna freebuild.teamchat", "join Sam freebuild.teamchat", "join Bob");
        // The @t prefix sends the message to the team only, and players without team chat receive
        // no line at all.
        var lines = run("chat Anna @t Treffen um 5 mit @tom");
        assertSent(to("Sam", lines), "§d§lTEAMCHAT §8│ §fAnna §8»§a Treffen um 5 mit @tom");
        assertSent(to("Anna", lines), "§d§lTEAMCHAT §8│ §fAnna §8»§a Treffen um 5");
        assertEquals(0, to("Bob", lines).size());
        // Without freebuild.teamchat, @t is ordinary chat that everyone sees.
        assertSent(sent("Sam", "chat Bob @t hallo"), "<Bob> @t hallo");
    }

    @Test
    void pluginListCommandsAreBlockedWithoutPlSee() {
        run("join Anna", "join Admin pl.see");
        // These four commands are refused without pl.see; with it they pass through, and the
        // server answers that they are unknown.
        for (String command : new String[] {"/pl", "/?", "/bukkit:help", "/bukkit:?"}) {
            assertSent(sent("Anna", "chat Anna " + command), "Netter Versuch :^)");
            assertSent(sent("Admin", "chat Admin " + command), "Unknown command");
        }
    }

    @Test
    void newAndReturningPlayersAreTakenToTheSpawn() {
        // With no spawn set, joining, dying and rejoining only produce a notice and no listener
        // exception.
        var noSpawn = run("join Anna", "die Anna", "quit Anna", "join Anna");
        assertSent(to("Anna", noSpawn), "§7Der Spawn wurde noch nicht gesetzt.");
        assertNotSent(noSpawn, "Could not pass event");
        setSpawnAt10_70_10();
        // A first join gives 1000, a bank card in slot 0 and a place at the spawn.
        assertSent(sent("Bob", "join Bob", "chat Bob /money"), "§7Dein Geld: §2$§a1000");
        assertEquals("§aBank-Karte §8(§2Bob§8)", player("Bob").getInventory().getItem(0).getItemMeta().getDisplayName());
        assertEquals("world 10.0 70.0 10.0", player("Bob").getLocation().toString());
        // A returning player who left elsewhere is put back at the spawn, and others see the join
        // line.
        run("move Bob 0 64 0", "quit Bob");
        assertSent(sent("Anna", "join Bob"), "§8[§a+§8] §7Bob");
        assertEquals("world 10.0 70.0 10.0", player("Bob").getLocation().toString());
    }

    @Test
    void returningTeamMemberJoinsInVanishUntilQuitting() {
        setSpawnAt10_70_10();
        run("join Sam freebuild.team freebuild.vanish", "join Bob", "quit Sam");
        var lines = run("join Sam freebuild.team freebuild.vanish", "info Sam");
        // The vanish notice comes exactly once. Team members are told, ordinary players get
        // nothing, and the console shows the player hidden from both.
        assertEquals(1, to("Sam", lines).stream().filter(line -> line.contains("§7Du joinst im Vanish.")).count());
        assertSent(to("Admin", lines), "§7Sam ist im Vanish gejoint.");
        assertEquals(0, to("Bob", lines).size());
        assertSent(to("console", lines), "world 10.0 70.0 10.0", "hidden from [Admin, Bob]");
        assertSent(sent("Bob", "chat Bob /pe new Hilfe"), "§7Es sind §b1 §7Supporter online.");
        // After rejoining without freebuild.team, the supporter count is 0 and /vanish hides the
        // player again, so the earlier vanish state did not carry over.
        run("chat Bob /pe close", "quit Sam", "join Sam freebuild.vanish");
        assertSent(sent("Bob", "chat Bob /pe new Hilfe"), "§7Es sind §b0 §7Supporter online.");
        assertSent(sent("Sam", "chat Sam /vanish"), "§7Du bist nun im §aVanish§7.");
    }

    @Test
    void deathHasNoMessageAndRespawnIsAtTheSpawn() {
        setSpawnAt10_70_10();
        run("join Anna", "move Anna 50 64 50");
        var lines = run("die Anna");
        assertNotSent(lines, "died");
        assertEquals("world 10.0 70.0 10.0", player("Anna").getLocation().toString());
    }
}
