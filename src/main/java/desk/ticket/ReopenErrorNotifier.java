/*
 * Main-thread Runnable that ReopenResponseHandler uses to report a failed reopen request; the
 * callback gets a null ticket and the exception.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class ReopenErrorNotifier implements Runnable {
    private final ReopenResponseHandler outer;
    private final SendBirdException exception;

    ReopenErrorNotifier(ReopenResponseHandler outer, SendBirdException exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public void run() {
        outer.callback.onResult(null, exception);
    }
}
