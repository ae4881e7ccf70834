/*
 * Batch callback that runs after a page's channels have been loaded. It carries the page's tickets
 * and hasMore flag to either TicketListErrorNotifier or TicketListResultNotifier on the main
 * thread, and does nothing when the list callback is null.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import java.util.List;

class TicketListPageHandler implements Ticket.BatchCallback {
    final TicketListHandler outer;
    final List<Ticket> tickets;
    final boolean hasMore;

    TicketListPageHandler(TicketListHandler outer, List<Ticket> tickets, boolean hasMore) {
        this.outer = outer;
        this.tickets = tickets;
        this.hasMore = hasMore;
    }

    @Override
    public void onComplete(final SendBirdException e) {
        if (e != null) {
            if (outer.callback != null) {
                DeskSession.runOnMainThread(new TicketListErrorNotifier(this, e));
            }
            return;
        }

        if (outer.callback != null) {
            DeskSession.runOnMainThread(new TicketListResultNotifier(this));
        }
    }
}
