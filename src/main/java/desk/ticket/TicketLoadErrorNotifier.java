/*
 * Main-thread Runnable that reports a failed channel load during a lookup by URL, as a null ticket
 * plus the exception.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class TicketLoadErrorNotifier implements Runnable {
    private final TicketLoadHandler outer;
    private final SendBirdException e;

    TicketLoadErrorNotifier(TicketLoadHandler outer, SendBirdException e) {
        this.outer = outer;
        this.e = e;
    }

    @Override
    public void run() {
        outer.outer.callback.onResult(null, e);
    }
}
