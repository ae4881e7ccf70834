/*
 * Main-thread Runnable that reports a failed channel load for a ticket page. It calls onPageResult
 * or onListResult depending on the callback's type, with a null list and hasNext false; a callback
 * of neither type receives nothing.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class TicketListErrorNotifier implements Runnable {
    private final TicketListPageHandler outer;
    private final SendBirdException e;

    TicketListErrorNotifier(TicketListPageHandler outer, SendBirdException e) {
        this.outer = outer;
        this.e = e;
    }

    @Override
    public void run() {
        final Object callback = outer.outer.callback;
        if (callback instanceof Ticket.TicketPageCallback) {
            ((Ticket.TicketPageCallback) callback).onPageResult(null, false, e);
        } else if (callback instanceof Ticket.TicketListCallback) {
            ((Ticket.TicketListCallback) callback).onListResult(null, false, e);
        }
    }
}
