/*
 * Main-thread Runnable that hands the cached ticket from a successful confirmation reply to the
 * ConfirmCallback, with no exception.
 */
package desk.ticket;

class ConfirmResultNotifier implements Runnable {
    private final ConfirmResponseHandler outer;
    private final Ticket ticket;

    ConfirmResultNotifier(ConfirmResponseHandler outer, Ticket ticket) {
        this.outer = outer;
        this.ticket = ticket;
    }

    @Override
    public void run() {
        outer.callback.onResult(ticket, null);
    }
}
