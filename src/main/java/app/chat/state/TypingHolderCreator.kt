/*
 * Builds a bare ContainerViewHolder for the given view; the singleton doubles as the holder
 * factory function.
 */
package app.chat.state

import android.view.View
import app.adapter.ContainerViewHolder

/** Factory for [ChatState.Message.UserMessage] view holders. */
object TypingHolderCreator : (View) -> ContainerViewHolder<ChatState.Message.UserMessage> {
    override fun invoke(view: View): ContainerViewHolder<ChatState.Message.UserMessage> {
        return ContainerViewHolder(view)
    }
}
