package app.chat.model

import com.sendbird.android.SendBirdException
import desk.ticket.f_2

class OpenTicketsListener(
    private val callback: (list: List<f_2>?, exception: SendBirdException?) -> Unit
) : f_2.n_2 {
    /**
     * hasNext is ignored, so only the list and the error reach the callback.
     */
    override fun a(list: MutableList<f_2>?, hasNext: Boolean, exception: SendBirdException?) {
        callback.invoke(list, exception)
    }
}
