/*
 * Tests for /pe tickets. A player opens a ticket that waits in a list for a holder of
 * freebuild.support. Taking it turns chat between the two into a private ticket chat. That chat
 * ends when either side closes it, when the partner quits, or when the ticket survives a restart
 * and is later closed.
 */
package me.robin.freebuild;

import org.junit.jupiter.api.Test;

/** /pe: support tickets, waiting in a queue until a supporter takes them into a private chat. */
class TicketTest extends ServerTest {

    @Test
    void ticketsWaitUntilClosed() {
        // Only Sam holds freebuild.support, so only he should get staff notices; Bob, without it,
        // must see none.
        run("join Sam freebuild.support", "join Anna", "join Bob");
        assertSent(sent("Sam", "chat Sam /pe list"), "Keine PE's sind offen.");
        // Opening a ticket needs a reason, and a bare /pe gives the same usage.
        assertSent(sent("Anna", "chat Anna /pe new", "chat Anna /pe"), "Bitte Benutze: §3§l/§bpe new");
        var lines = run("chat Anna /pe new Wie baue ich?");
        assertSent(to("Anna", lines), "§7Du hast eine §4PE §7erstellt.", "§7Es sind §b0 §7Supporter online.");
        assertSent(to("Sam", lines), "§7Der Spieler §a§oAnna §7hat eine §4PE §7erstellt.", "§7Grund:§b§o Wie baue ich?");
        assertNotSent(to("Bob", lines), "PE");
        // A player with an open ticket cannot open a second one.
        assertSent(sent("Anna", "chat Anna /pe new nochmal", "chat Anna /pe help"), "§7Du kannst derzeit keine neue PE öffnen.", "§3§l/§bpe take");
        assertSent(sent("Sam", "chat Sam /pe list"), "§b§lTICKETS §8│ §bAnna");
        // With two tickets the list names Bob before Anna, the newer one first.
        assertSent(sent("Sam", "chat Bob /pe new Hilfe", "chat Sam /pe list"), "§bBob ,Anna ,");
        assertSent(sent("Sam", "chat Anna /pe close"), "§f§oAnna §7hat seine PE geschlossen.");
        // Closing someone else's ticket needs the support permission.
        assertSent(sent("Anna", "chat Anna /pe close Bob"), "Netter Versuch :^)");
        // The supporter may add a note when closing, and the owner receives it.
        assertSent(sent("Bob", "chat Sam /pe close Bob Bitte im Forum"), "§cSam §7hat deine PE geschlossen.", "§7Notiz:§c§o Bitte im Forum");
        // Bob's ticket was just closed, so he is in none, and take is refused without permission.
        assertSent(sent("Bob", "chat Bob /pe close", "chat Bob /pe take Anna"), "§7Du bist in keinem Ticket.", "Netter Versuch :^)");
        assertSent(sent("Sam", "chat Sam /pe list"), "Keine PE's sind offen.");
    }

    @Test
    void takenTicketIsAPrivateChatUntilClosedOrQuit() {
        run("join Sam freebuild.support", "join Anna", "join Bob", "chat Anna /pe new Hilfe");
        // Bob has no open ticket, so taking him fails; Anna's ticket then opens the private chat.
        assertSent(sent("Sam", "chat Sam /pe take Bob", "chat Sam /pe take Anna"),
                "§7Dieser Spieler benötigt keinen Support.", "§7Du §4Chattest §7nun mit §f§oAnna§7.");
        var chat = run("chat Anna hallo", "chat Sam wie kann ich helfen?");
        // Both lines reach Anna with the TICKETS prefix, and Bob sees neither.
        assertSent(to("Anna", chat), "§b§lTICKETS §8│ §fAnna §8» §ahallo", "§fSam §8» §awie kann ich helfen?");
        assertSent(to("Sam", chat), "§b§lTICKETS §8│ §fAnna §8» §ahallo");
        assertNotSent(to("Bob", chat), "hallo");
        // When the supporter closes the chat, Anna is told and her chat becomes public again.
        assertSent(sent("Anna", "chat Sam /pe close"), "§f§oSam §7hat das Gespräch beendet.");
        assertSent(sent("Bob", "chat Anna danke"), "<Anna> danke");
        // Bob quitting ends Sam's chat with him; Sam gets both messages.
        assertSent(sent("Sam", "chat Bob /pe new Frage", "chat Sam /pe take Bob", "quit Bob"),
                "§7Dein Ansprechpartner ist offline gegangen.", "§7Du wurdest aus dem Gespräch entfernt.");
        assertSent(sent("Sam", "chat Sam jetzt wieder offen"), "<Sam> jetzt wieder offen");
    }

    @Test
    void chatWhosePartnerWentOfflineCanBeClosed() {
        run("join Sam freebuild.support", "join Anna", "join Bob", "chat Anna /pe new Hilfe", "chat Bob /pe new Frage");
        // Bob's quit ends Sam's chat with Bob, and Sam then leaves Anna's chat behind
        run("chat Sam /pe take Anna", "chat Sam /pe take Bob", "quit Bob", "quit Sam");
        // Anna can still close a chat whose supporter is offline, without getting a usage reply.
        var lines = sent("Anna", "chat Anna /pe close");
        assertSent(lines, "§7Du hast das Gespräch beendet.");
        assertNotSent(lines, "Bitte Benutze");
        assertSent(sent("Anna", "chat Anna danke"), "<Anna> danke");
    }

    @Test
    void chatAndQuitWhileThePartnerIsOfflineAfterARestart() {
        run("join Sam freebuild.support", "join Anna", "chat Anna /pe new Hilfe", "chat Sam /pe take Anna");
        // Sam does not rejoin after the restart, so Anna's partner is offline.
        restart();
        var lines = run("join Anna", "chat Anna noch da?", "quit Anna", "join Anna", "chat Anna danke");
        // No handler may fail while Anna chats or quits with an offline partner.
        assertNotSent(lines, "Could not pass event");
        // Before her quit, Anna's chat still goes into the ticket; after she rejoins, it is
        // public.
        assertSent(to("Anna", lines), "§b§lTICKETS §8│ §fAnna §8» §anoch da?", "<Anna> danke");
    }
}
