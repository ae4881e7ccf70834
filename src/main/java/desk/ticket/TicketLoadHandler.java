package desk.ticket;

import com.sendbird.android.SendBirdException;

import k.r.a.m_2;

/**
 * Second step of a fetch. On failure the ticket stays cached, but the caller gets only the error.
 */
class TicketLoadHandler implements m_2.m_3 {
    final ChannelTicketFetchHandler outer;
    final Ticket ticket;

    TicketLoadHandler(ChannelTicketFetchHandler outer, Ticket ticket) {
        this.outer = outer;
        this.ticket = ticket;
    }

    @Override
    public void a(m_2 msg, final SendBirdException e) {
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
