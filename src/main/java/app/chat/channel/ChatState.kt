/*
 * Read side of one channel's state: typing, read, unread-count and received-message streams, plus
 * a combined change subscription through invoke.
 */
package app.chat.channel

import app.chat.message.ChatMessage
import app.core.rx.Disposable
import app.core.rx.Observable

interface ChatState {
    operator fun invoke(onChange: Function0<Unit>): Disposable

    fun isTyping(): Observable<Boolean>

    fun getReceivedMessages(): Observable<ChatMessage>

    fun isRead(): Observable<Boolean>

    fun getUnreadCount(): Observable<Int>
}
