/*
 * Adapts the desk ticket list callback to a plain Kotlin function, passing on the list and error
 * while dropping the hasMore flag.
 */
package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

class ClosedTicketsListener(
    private val callback: (list: List<Ticket>?, exception: SendBirdException?) -> Unit
) : Ticket.TicketListCallback {
    override fun onListResult(list: MutableList<Ticket>?, hasMore: Boolean, exception: SendBirdException?) {
        callback.invoke(list, exception)
    }
}
