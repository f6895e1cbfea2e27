/*
 * Drives /money, /bank and the bank card through a console server and checks the replies and
 * balances. Each new player starts with 1000.
 */
package me.robin.freebuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EconomyTest extends ServerTest {

    @Test
    void editingMoneyNeedsThePermission() {
        run("join Anna freebuild.editmoney", "join Bob");
        // The other player goes 500, +250, -100 to 650, and the editor's own balance goes 10, +5,
        // -3 to 12.
        assertSent(sent("Anna", "chat Anna /money set Bob 500", "chat Anna /money add Bob 250", "chat Anna /money remove Bob 100",
                "chat Anna /money set Anna 10", "chat Anna /money add Anna 5", "chat Anna /money remove Anna 3", "chat Anna /money"),
                "§7Du hast Bob §2$§a500 §7gesetzt.", "§7Du hast Bob §2$§a250 §7hinzugefügt.", "§7Du hast Bob §2$§a100 §7abgezogen.",
                "§7Du hast dir §2$§a10 §7gesetzt.", "§7Du hast dir §2$§a5 §7gegeben.", "§7Du hast dir §2$§a3 §7abgezogen.", "§7Dein Geld: §2$§a12");
        assertSent(sent("Anna", "chat Anna /money set Carl 5", "chat Anna /money help", "chat Anna /money set Bob"),
                "offline", "§6ECONOMY", "Bitte Benutze: §3§l/§bmoney help");
        // Without freebuild.editmoney the editing subcommands are refused, and the balance stays
        // 650, never 9000.
        assertSent(sent("Bob", "chat Bob /money", "chat Bob /money set Bob 9000", "chat Bob /money add Bob 1", "chat Bob /money remove Anna 1", "chat Bob /money help"),
                "§7Dein Geld: §2$§a650", "Netter Versuch :^)", "Bitte Benutze: §3§l/§bmoney pay");
        assertNotSent(sent("Bob", "chat Bob /money"), "9000");
    }

    @Test
    void payMovesMoneyBetweenPlayers() {
        run("join Anna", "join Bob");
        assertSent(sent("Bob", "chat Anna /money pay Bob 300"), "§bAnna §7hat dir §2$§a300 §7gegeben.");
        // After paying 300 the payer has 700, so 701 is refused, 0 and -5 draw the usage line, and
        // paying oneself or an offline player is refused; the balance stays 700.
        assertSent(sent("Anna", "chat Anna /money pay Bob 701", "chat Anna /money pay Bob 0", "chat Anna /money pay Bob -5",
                "chat Anna /money pay Anna 5", "chat Anna /money pay Carl 5", "chat Anna /money"),
                "§7Du hast nicht genügend Geld dafür.", "Bitte Benutze: §3§l/§bmoney pay", "§7Du kannst dich nicht selber bezahlen.",
                "offline", "§7Dein Geld: §2$§a700");
        assertSent(sent("Bob", "chat Bob /money"), "§7Dein Geld: §2$§a1300");
    }

    @Test
    void newBankCardCostsFiveThousand() {
        run("join Anna freebuild.editmoney");
        // A card costs 5000 and needs a confirm step; 1000 is not enough, and no card appears in
        // slot 1.
        assertSent(sent("Anna", "chat Anna /bank karte", "chat Anna /bank karte confirm"),
                "§7Möchtest du wirklich eine §aNeue §7Karte anfordern ?", "§7Du hast nicht genügend Geld dafür.");
        assertNull(player("Anna").getInventory().getItem(1));
        // With 5200 the purchase succeeds and leaves 200.
        assertSent(sent("Anna", "chat Anna /money set Anna 5200", "chat Anna /bank karte confirm", "chat Anna /money"),
                "§7Du hast §aerfolgreich §7eine neue Bank-Karte erhalten.", "§7Dein Geld: §2$§a200");
        assertEquals("§aBank-Karte §8(§2Anna§8)", player("Anna").getInventory().getItem(1).getItemMeta().getDisplayName());
    }

    @Test
    void bankCardOpensTheBankToPayInAndOut() {
        run("join Anna");
        // Using an iron block opens the bank, whose slot 4 shows the account balance, 0 at first.
        assertSent(sent("Anna", "use Anna IRON_BLOCK"), "opens §a§lBANK", "4: GOLD_NUGGET §a§lBANK", "§8➥ §30");
        // Slot 2 then slot 10 deposits 250, so the wallet drops to 750 and the account shows 250.
        assertSent(sent("Anna", "click Anna 2", "click Anna 10", "chat Anna /money", "use Anna IRON_BLOCK"),
                "10: BOOK §bEinzahlen §8➤ §2$§a250", "§7Du hast erfolgreich §2$§a250 §7eingezahlt.", "§7Dein Geld: §2$§a750", "§8➥ §3250");
        // Withdrawing 1,000 fails because the account holds only 250.
        assertSent(sent("Anna", "click Anna 6", "click Anna 12"), "12: BOOK §bAuszahlen §8➤ §2$§a1.000", "§7Du hast nicht genügend Geld auf deinem Konto.");
        // Withdrawing the 250 brings the wallet back to 1000.
        assertSent(sent("Anna", "use Anna IRON_BLOCK", "click Anna 6", "click Anna 10", "chat Anna /money"),
                "§7Du hast erfolgreich §2$§a250 §7ausgezahlt.", "§7Dein Geld: §2$§a1000");
        assertSent(sent("Anna", "use Anna IRON_BLOCK", "click Anna 2", "click Anna 16"), "§7Du hast nicht genügend Geld dafür.");
        run("use Anna IRON_BLOCK", "click Anna 0", "click Anna 4");
        assertNull(player("Anna").getInventory().getItem(1));
        assertNotSent(sent("Anna", "use Anna STONE"), "opens");
        // A click outside the window (slot -999) must not make a handler throw.
        assertNotSent(run("click Anna -999"), "Could not pass event");
        // After a restart Anna's hand is empty
        restart();
        // Using an empty hand must neither throw nor open the bank.
        var lines = run("join Anna", "use Anna IRON_BLOCK");
        assertNotSent(lines, "Could not pass event");
        assertNotSent(lines, "opens");
    }
}
