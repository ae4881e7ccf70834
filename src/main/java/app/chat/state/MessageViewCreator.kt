package app.chat.state

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.ContainerViewHolder
import app.res.drawable.ViewIds

object MessageViewCreator : (ContainerViewHolder<ChatState.Message.UserMessage>, ViewGroup) -> Unit {

    /**
     * Sets up the message [TextView] of a newly created [ContainerViewHolder].
     */
    override fun invoke(holder: ContainerViewHolder<ChatState.Message.UserMessage>, parent: ViewGroup) {
        // make links in the message clickable
        val messageView = holder.containerView.findViewById<TextView>(ViewIds.message)

        // Without LinkMovementMethod, link spans render but ignore taps. It is set once at
        // creation, so binds need not repeat it.
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }

}
