/*
 * Second step of the lookup by channel URL. When the GroupChannel fetch returns, it either posts
 * the error or stores the channel on the cached ticket and then posts TicketLoadResultNotifier.
 * Nothing is posted when the callback is null.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import com.sendbird.android.GroupChannel;

class TicketLoadHandler implements GroupChannel.GroupChannelGetHandler {
    final ChannelTicketFetchHandler outer;
    final Ticket ticket;

    TicketLoadHandler(ChannelTicketFetchHandler outer, Ticket ticket) {
        this.outer = outer;
        this.ticket = ticket;
    }

    @Override
    public void onResult(GroupChannel msg, final SendBirdException e) {
        if (e != null) {
            if (outer.callback != null) {
                DeskSession.runOnMainThread(new TicketLoadErrorNotifier(this, e));
            }
            return;
        }

        Ticket.applyMessage(ticket, msg);

        if (outer.callback != null) {
            DeskSession.runOnMainThread(new TicketLoadResultNotifier(this));
        }
    }
}
