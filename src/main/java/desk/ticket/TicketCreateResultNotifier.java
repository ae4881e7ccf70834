/*
 * Main-thread Runnable that hands the newly created ticket, with its channel attached, to the
 * creation callback.
 */
package desk.ticket;

class TicketCreateResultNotifier implements Runnable {
    private final TicketCreateLoadHandler outer;

    TicketCreateResultNotifier(TicketCreateLoadHandler outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.callback.onResult(outer.ticket, null);
    }
}
