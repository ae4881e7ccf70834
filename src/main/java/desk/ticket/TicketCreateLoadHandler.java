/*
 * Finishes ticket creation once the channel fetch returns. On error it posts
 * TicketCreateErrorNotifier; otherwise it stores the channel on the ticket and then posts
 * TicketCreateResultNotifier. Both steps are skipped when the original callback is null.
 */
package desk.ticket;

import com.sendbird.android.SendBirdException;

import com.sendbird.android.GroupChannel;

class TicketCreateLoadHandler implements GroupChannel.GroupChannelGetHandler {
    final TicketCreateHandler outer;
    final Ticket ticket;

    TicketCreateLoadHandler(TicketCreateHandler outer, Ticket ticket) {
        this.outer = outer;
        this.ticket = ticket;
    }

    @Override
    public void onResult(GroupChannel msg, final SendBirdException e) {
        if (e != null) {
            if (outer.callback != null) {
                DeskSession.runOnMainThread(new TicketCreateErrorNotifier(this, e));
            }
            return;
        }

        Ticket.applyMessage(ticket, msg);

        if (outer.callback != null) {
            DeskSession.runOnMainThread(new TicketCreateResultNotifier(this));
        }
    }
}
