/*
 * Adapts the desk ticket page callback to a plain Kotlin function, passing on the list and error
 * while dropping the hasNext flag.
 */
package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.Ticket

class OpenTicketsListener(
    private val callback: (list: List<Ticket>?, exception: SendBirdException?) -> Unit
) : Ticket.TicketPageCallback {
    override fun onPageResult(list: MutableList<Ticket>?, hasNext: Boolean, exception: SendBirdException?) {
        callback.invoke(list, exception)
    }
}
