/*
 * Wraps the view in a plain ContainerViewHolder with no extra setup; the object works as a holder
 * factory.
 */
package app.chat.state

import android.view.View
import app.adapter.ContainerViewHolder

/** Factory for [ChatState.Reopen] view holders. */
object FooterHolderCreator : (View) -> ContainerViewHolder<ChatState.Reopen> {
    override fun invoke(view: View): ContainerViewHolder<ChatState.Reopen> {
        return ContainerViewHolder(view)
    }
}
