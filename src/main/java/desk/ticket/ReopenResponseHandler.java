/*
 * Handles the reply to a ticket reopen request and posts either the error or the resulting ticket
 * to the ReopenCallback on the main thread.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class ReopenResponseHandler implements DeskApiClient.NewAddressItem {
    /**
     * Kept so ReopenResultNotifier can fall back to the ticket being reopened when the response
     * does not yield a cached ticket.
     */
    final Ticket ticket;
    final Ticket.ReopenCallback callback;

    ReopenResponseHandler(Ticket ticket, Ticket.ReopenCallback callback) {
        this.ticket = ticket;
        this.callback = callback;
    }

    @Override
    public void onResult(com.sendbird.android.shadow.com.google.gson.JsonElement result, final SendBirdException exception) {
        if (exception != null) {
            if (callback != null) {
                DeskSession.runOnMainThread(new ReopenErrorNotifier(this, exception));
            }
            return;
        }

        final Ticket reopened = Ticket.fromEvent(result);

        if (callback != null) {
            DeskSession.runOnMainThread(new ReopenResultNotifier(this, reopened));
        }
    }
}
