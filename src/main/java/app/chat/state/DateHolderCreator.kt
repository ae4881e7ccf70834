/*
 * Passes the view straight to ContainerViewHolder; being a function object, it can be given
 * wherever a view-to-holder factory is expected.
 */
package app.chat.state

import android.view.View
import app.adapter.ContainerViewHolder

/** Factory for [ChatState.Message.RateExperience] view holders. */
object DateHolderCreator : (View) -> ContainerViewHolder<ChatState.Message.RateExperience> {
    override fun invoke(view: View): ContainerViewHolder<ChatState.Message.RateExperience> {
        return ContainerViewHolder(view)
    }
}
