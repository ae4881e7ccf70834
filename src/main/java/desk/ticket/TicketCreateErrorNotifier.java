/*
 * Main-thread Runnable that reports a failed channel load after ticket creation, as a null ticket
 * plus the exception, to the original creation callback.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class TicketCreateErrorNotifier implements Runnable {
    private final TicketCreateLoadHandler outer;
    private final SendBirdException e;

    TicketCreateErrorNotifier(TicketCreateLoadHandler outer, SendBirdException e) {
        this.outer = outer;
        this.e = e;
    }

    @Override
    public void run() {
        outer.outer.callback.onResult(null, e);
    }
}
