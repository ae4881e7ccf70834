/*
 * Handles the reply to a ticket creation request. An error is posted to the callback on the main
 * thread. A success is merged into the ticket cache, and its GroupChannel is then fetched by URL
 * through TicketCreateLoadHandler, so the callback receives the ticket only after its channel is
 * attached.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import com.sendbird.android.GroupChannel;

final class TicketCreateHandler implements DeskApiClient.NewAddressItem {
    final Ticket.TicketResultCallback callback;

    TicketCreateHandler(Ticket.TicketResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(com.sendbird.android.shadow.com.google.gson.JsonElement result, final SendBirdException exception) {
        if (exception != null) {
            if (callback != null) {
                DeskSession.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(null, exception);
                    }
                });
            }
            return;
        }

        final Ticket ticket = Ticket.fromEvent(result);

        GroupChannel.getChannel(Ticket.channelUrlOf(ticket), new TicketCreateLoadHandler(this, ticket));
    }
}
