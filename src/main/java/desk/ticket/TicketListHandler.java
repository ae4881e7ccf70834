/*
 * Turns a ticket list reply into cached Ticket objects and reports them to a callback of either
 * TicketPageCallback or TicketListCallback type, chosen by instanceof; a callback of neither type
 * receives nothing. Every entry in "results" goes through Ticket.fromEvent, so listed tickets are
 * the shared cached instances. A non-empty page first has its GroupChannels loaded through
 * Ticket.refreshAll, and TicketListPageHandler reports it afterwards. An empty page is reported
 * directly on the main thread.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;

import com.sendbird.android.shadow.com.google.gson.JsonObject;

final class TicketListHandler implements DeskApiClient.NewAddressItem {
    final Object callback;

    TicketListHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(com.sendbird.android.shadow.com.google.gson.JsonElement result, final SendBirdException exception) {
        if (exception != null) {
            if (callback != null) {
                DeskSession.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback instanceof Ticket.TicketPageCallback) {
                            ((Ticket.TicketPageCallback) callback).onPageResult(null, false, exception);
                        } else if (callback instanceof Ticket.TicketListCallback) {
                            ((Ticket.TicketListCallback) callback).onListResult(null, false, exception);
                        }
                    }
                });
            }
            return;
        }

        final JsonObject root = result.getAsJsonObject();
        // The reply is expected to contain a "results" array.
        final com.sendbird.android.shadow.com.google.gson.JsonArray items = root.get("results").getAsJsonArray();
        final List<Ticket> tickets = new ArrayList<>();

        for (com.sendbird.android.shadow.com.google.gson.JsonElement eventData : items) {
            tickets.add(Ticket.fromEvent(eventData));
        }

        // More pages exist when "next" is present and not JSON null; for example, a reply with
        // "next": null gives hasMore false.
        final boolean hasMore = root.has("next") && !root.get("next").isJsonNull();

        // Loading channels first means every ticket's getMessage works when the callback runs.
        if (tickets.size() > 0) {
            Ticket.refreshAll(tickets, new TicketListPageHandler(this, tickets, hasMore));
        } else {
            if (callback != null) {
                DeskSession.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback instanceof Ticket.TicketPageCallback) {
                            ((Ticket.TicketPageCallback) callback).onPageResult(tickets, hasMore, null);
                        } else if (callback instanceof Ticket.TicketListCallback) {
                            ((Ticket.TicketListCallback) callback).onListResult(tickets, hasMore, null);
                        }
                    }
                });
            }
        }
    }
}
