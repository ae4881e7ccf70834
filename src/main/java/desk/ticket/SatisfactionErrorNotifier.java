/*
 * Main-thread Runnable that SatisfactionResponseHandler uses to report a failed satisfaction
 * submission; the callback receives a null ticket and the exception.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class SatisfactionErrorNotifier implements Runnable {
    private final SatisfactionResponseHandler outer;
    private final SendBirdException exception;

    SatisfactionErrorNotifier(SatisfactionResponseHandler outer, SendBirdException exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public void run() {
        outer.callback.onResult(null, exception);
    }
}
