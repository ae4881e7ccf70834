/*
 * Returns a ContainerViewHolder around the given view with no binding of its own; usable wherever
 * a view-to-holder function is needed.
 */
package app.chat.state

import android.view.View
import app.adapter.ContainerViewHolder

/** Factory for [ChatState.Message.EndConfirmation] view holders. */
object MessageHolderCreator : (View) -> ContainerViewHolder<ChatState.Message.EndConfirmation> {
    override fun invoke(view: View): ContainerViewHolder<ChatState.Message.EndConfirmation> {
        return ContainerViewHolder(view)
    }
}
