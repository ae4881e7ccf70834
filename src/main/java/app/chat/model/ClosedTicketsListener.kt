package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

class ClosedTicketsListener(
    private val callback: (list: List<f_2>?, exception: SendBirdException?) -> Unit
) : f_2.m_2 {
    /**
     * hasMore is dropped, so the callback receives only the list and the error.
     */
    override fun a(list: MutableList<f_2>?, hasMore: Boolean, exception: SendBirdException?) {
        callback.invoke(list, exception)
    }
}
