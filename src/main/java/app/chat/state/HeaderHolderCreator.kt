/*
 * Hands the view unchanged to ContainerViewHolder; the object itself serves as the view-to-holder
 * factory function.
 */
package app.chat.state

import android.view.View
import app.adapter.ContainerViewHolder

/** Factory for [ChatState.Typing] view holders. */
object HeaderHolderCreator : (View) -> ContainerViewHolder<ChatState.Typing> {
    override fun invoke(view: View): ContainerViewHolder<ChatState.Typing> {
        return ContainerViewHolder(view)
    }
}
