/*
 * Plays joins, block breaks, moves and clicks against a console server. It checks that each
 * achievement is granted once, pays its reward, and turns its slot in the achievements inventory
 * from red to green terracotta.
 */
package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class AchievementTest extends ServerTest {

    /**
     * Builds count identical break lines; for example, breaks(2, "OBSIDIAN") gives two lines that
     * each break obsidian.
     */
    private String[] breaks(int count, String material) {
        return Collections.nCopies(count, "break Anna " + material).toArray(new String[0]);
    }

    @Test
    void firstDiamondIsRewardedOnceAndShownInTheAchievements() {
        run("join Anna");
        // A fresh player sees four red, not-yet-earned slots and a barrier in slot 4.
        assertSent(sent("Anna", "chat Anna /achievements"), "opens §5§lACHIEVEMENTS", "0: RED_TERRACOTTA §4§l✘ §7§oElon Musk",
                "1: RED_TERRACOTTA", "2: RED_TERRACOTTA", "3: RED_TERRACOTTA", "4: BARRIER §4§l✘ §7§oKommt Bald");
        var rewards = sent("Anna", "break Anna DIAMOND_ORE", "break Anna DIAMOND_ORE", "chat Anna /money");
        assertSent(rewards, "§7[§5☘§7] Neue Errungenschaft: §fReich!", "title: §5Errungenschaft | §7Ich bin REICH!", "§2$§a1600");
        // Two diamond ores give only one announcement, and the balance goes from the starting 1000
        // to 1600, so the reward is not paid twice.
        assertEquals(1, rewards.stream().filter(message -> message.contains("Neue Errungenschaft")).count());
        assertSent(sent("Anna", "chat Anna /achievements", "click Anna 0"), "0: GREEN_TERRACOTTA §a§l✔ §7§oElon Musk");
        // Clicking slot 0 must not move the display item into the player's inventory.
        assertNull(player("Anna").getInventory().getItem(1));
    }

    @Test
    void obsidianAndDebrisAreRewardedAtTheirGoal() {
        run("join Anna");
        // 99 breaks are one short of the goal, the 100th grants the achievement, and the 101st
        // grants nothing more.
        assertNotSent(sent("Anna", breaks(99, "OBSIDIAN")), "Errungenschaft");
        assertSent(sent("Anna", "break Anna OBSIDIAN"), "§fDas Wunder von Chile!", "title: §5Errungenschaft | §7Das Wunder von Chile!");
        assertNotSent(sent("Anna", "break Anna OBSIDIAN"), "Errungenschaft");
        assertNotSent(sent("Anna", breaks(249, "ANCIENT_DEBRIS")), "Errungenschaft");
        assertSent(sent("Anna", "break Anna ANCIENT_DEBRIS"), "§fKomm in die Gruppe!", "title: §5Errungenschaft | §7Komm in die Gruppe!");
        assertNotSent(sent("Anna", "break Anna ANCIENT_DEBRIS"), "Errungenschaft");
        // The two rewards together raise the balance from 1000 to 28000.
        assertSent(sent("Anna", "chat Anna /money", "chat Anna /achievements"), "§2$§a28000", "1: GREEN_TERRACOTTA §a§l✔ §7§oWunder von Chile",
                "2: GREEN_TERRACOTTA §a§l✔ §7§oErfahrener Minenarbeiter");
    }

    @Test
    void wardenIsRewardedForAMoveWhileStandingAtYMinus3() {
        run("join Anna", "move Anna 0 5 0");
        // Arriving at y -3 is not enough. The reward comes on the next move made while already
        // standing there, here 75 on top of 1000.
        assertNotSent(sent("Anna", "move Anna 0 -3 0"), "Errungenschaft");
        assertSent(sent("Anna", "move Anna 1 -3 0", "chat Anna /money"), "§fDer Warden!", "title: §5Errungenschaft | §7Sei leiber leise!", "§2$§a1075");
        assertNotSent(sent("Anna", "move Anna 2 -3 0"), "Errungenschaft");
    }
}
