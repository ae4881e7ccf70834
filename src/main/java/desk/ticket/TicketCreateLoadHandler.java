package desk.ticket;

import com.sendbird.android.SendBirdException;

import k.r.a.m_2;

/**
 * Stores the loaded message on the new ticket. On failure the ticket stays cached, but the caller
 * gets only the error.
 */
class TicketCreateLoadHandler implements m_2.m_3 {
    final TicketCreateHandler outer;
    final Ticket ticket;

    TicketCreateLoadHandler(TicketCreateHandler outer, Ticket ticket) {
        this.outer = outer;
        this.ticket = ticket;
    }

    @Override
    public void a(m_2 msg, final SendBirdException e) {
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
