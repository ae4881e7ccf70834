/*
 * Main-thread Runnable that delivers a loaded ticket page and its hasMore flag to whichever of the
 * two callback types was given, with no exception.
 */
package desk.ticket;

class TicketListResultNotifier implements Runnable {
    private final TicketListPageHandler outer;

    TicketListResultNotifier(TicketListPageHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        final Object callback = outer.outer.callback;
        if (callback instanceof Ticket.TicketPageCallback) {
            ((Ticket.TicketPageCallback) callback).onPageResult(outer.tickets, outer.hasMore, null);
        } else if (callback instanceof Ticket.TicketListCallback) {
            ((Ticket.TicketListCallback) callback).onListResult(outer.tickets, outer.hasMore, null);
        }    }
}
