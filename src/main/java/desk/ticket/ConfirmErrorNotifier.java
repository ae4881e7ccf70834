/*
 * Runnable that ConfirmResponseHandler posts to the main thread to report a failed confirmation
 * request, as a null ticket plus the exception.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class ConfirmErrorNotifier implements Runnable {
    private final ConfirmResponseHandler outer;
    private final SendBirdException exception;

    ConfirmErrorNotifier(ConfirmResponseHandler outer, SendBirdException exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public void run() {
        outer.callback.onResult(null, exception);
    }
}
