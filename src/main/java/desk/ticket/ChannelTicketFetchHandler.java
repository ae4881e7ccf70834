/*
 * Handles the server reply to a ticket lookup by channel URL. On error it passes the exception to
 * the callback on the main thread. Otherwise it takes the first entry of the "results" array,
 * merges it into the shared ticket cache through Ticket.fromEvent, and hands off to
 * TicketLoadHandler, which loads the ticket's GroupChannel and finishes the callback. When the
 * array is missing or empty, the callback receives a null ticket and a null exception, so callers
 * must read that pair as "not found".
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

final class ChannelTicketFetchHandler implements DeskApiClient.NewAddressItem {
    final Ticket.TicketCallback callback;

    ChannelTicketFetchHandler(Ticket.TicketCallback callback) {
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

        final Ticket _ticket;

        JsonObject json = result.getAsJsonObject();

        if (json != null) {
            // Only the first result is used, although the request in Ticket.fetchByChannelUrl asks
            // for up to 10.
            com.sendbird.android.shadow.com.google.gson.JsonArray items = json.has("results") ? json.getAsJsonArray("results") : null;
            if (items != null && items.size() > 0) {
                JsonObject js = items.get(0).getAsJsonObject();
                _ticket = js != null ? Ticket.fromEvent(js) : null;
            } else {
                _ticket = null;
            }
        } else {
            _ticket = null;
        }

        if (_ticket != null) {
            GroupChannel.getChannel(Ticket.channelUrlOf(_ticket), new TicketLoadHandler(this, _ticket));

        } else {
            if (callback != null) {
                DeskSession.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(null, null);
                    }
                });
            }
        }
    }
}
