/*
 * Handles the reply to the satisfaction-score message edit. An error goes to
 * SatisfactionErrorNotifier; a successful response is merged into the ticket cache through
 * Ticket.fromEvent and passed to SatisfactionResultNotifier. Both are posted to the main thread,
 * and nothing is posted when no callback was given.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

class SatisfactionResponseHandler implements DeskApiClient.NewAddressItem {
    final Ticket.SatisfactionCallback callback;

    SatisfactionResponseHandler(Ticket outer, Ticket.SatisfactionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(com.sendbird.android.shadow.com.google.gson.JsonElement result, final SendBirdException exception) {
        if (exception != null) {
            if (callback != null) {
                DeskSession.runOnMainThread(new SatisfactionErrorNotifier(this, exception));
            }
            return;
        }

        final Ticket ticket = Ticket.fromEvent(result);

        if (callback != null) {
            DeskSession.runOnMainThread(new SatisfactionResultNotifier(this, ticket));
        }
    }
}
