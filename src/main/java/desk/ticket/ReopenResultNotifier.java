/*
 * Reports a successful reopen on the main thread. It prefers the ticket parsed from the response
 * and falls back to the original ticket when parsing returned null, as happens when the response
 * has no channelUrl.
 */
package desk.ticket;

class ReopenResultNotifier implements Runnable {
    private final ReopenResponseHandler outer;
    private final Ticket reopened;

    ReopenResultNotifier(ReopenResponseHandler outer, Ticket reopened) {
        this.outer = outer;
        this.reopened = reopened;
    }

    @Override
    public void run() {
        if (reopened != null) {
            outer.callback.onResult(reopened, null);
        } else {
            outer.callback.onResult(outer.ticket, null);
        }
    }
}
