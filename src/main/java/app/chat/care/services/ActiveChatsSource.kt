package app.chat.care.services

import app.res.drawable.ChannelIdentifiable
import app.core.rx.Observable

/**
 * Emits the current list of chat tickets, each linked to its item.
 */
interface ActiveChatsSource<T: ChannelIdentifiable> : Observable<List<LinkedTicket<T>>>{
    /**
     * Ask source to refresh now.
     */
    fun refresh()
}
