/*
 * Main-thread Runnable that passes the cached ticket from a successful satisfaction reply to the
 * SatisfactionCallback, with no exception.
 */
package desk.ticket;

class SatisfactionResultNotifier implements Runnable {
    private final SatisfactionResponseHandler outer;
    private final Ticket ticket;

    SatisfactionResultNotifier(SatisfactionResponseHandler outer, Ticket ticket) {
        this.outer = outer;
        this.ticket = ticket;
    }

    @Override
    public void run() {
        outer.callback.onResult(ticket, null);
    }
}
