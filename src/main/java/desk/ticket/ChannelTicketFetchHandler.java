package desk.ticket;

import com.sendbird.android.SendBirdException;

import k.r.a.m_2;
import k.r.a.j0.a.a.a.g_2;

/**
 * Upserts the first entry of "results", then loads that ticket's channel message before the
 * callback fires.
 */
final class ChannelTicketFetchHandler implements DeskApiClient.NewAddressItem {
    final Ticket.TicketCallback callback;

    ChannelTicketFetchHandler(Ticket.TicketCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(k.r.a.j0.a.a.a.e_2 result, final SendBirdException exception) {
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

        g_2 json = result.h();

        if (json != null) {
            k.r.a.j0.a.a.a.d items = json.C("results") ? json.A("results") : null;
            if (items != null && items.size() > 0) {
                g_2 js = items.s(0).h();
                _ticket = js != null ? Ticket.fromEvent(js) : null;
            } else {
                _ticket = null;
            }
        } else {
            _ticket = null;
        }

        // With no result the callback gets (null, null), so not found is not reported as an error.
        if (_ticket != null) {
            m_2.A(Ticket.channelUrlOf(_ticket), new TicketLoadHandler(this, _ticket));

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
