/*
 * Receives the reply to the confirmation message edit and reports it on the main thread. Errors go
 * through ConfirmErrorNotifier, and a successful response is merged into the ticket cache and
 * passed to ConfirmResultNotifier.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class ConfirmResponseHandler implements DeskApiClient.NewAddressItem {
    final Ticket.ConfirmCallback callback;

    ConfirmResponseHandler(Ticket outer, Ticket.ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(com.sendbird.android.shadow.com.google.gson.JsonElement result, final SendBirdException exception) {
        if (exception != null) {
            if (callback != null) {
                DeskSession.runOnMainThread(new ConfirmErrorNotifier(this, exception));
            }
            return;
        }

        final Ticket ticket = Ticket.fromEvent(result);

        if (callback != null) {
            DeskSession.runOnMainThread(new ConfirmResultNotifier(this, ticket));
        }
    }
}
