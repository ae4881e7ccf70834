/*
 * Main-thread Runnable that hands the found ticket, with its channel attached, to the lookup
 * callback.
 */
package desk.ticket;

class TicketLoadResultNotifier implements Runnable {
    private final TicketLoadHandler outer;

    TicketLoadResultNotifier(TicketLoadHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.callback.onResult(outer.ticket, null);
    }
}
