/*
 * Renders the reopen row from the item's loading flag, looking up the button and the progress
 * overlay again on each bind.
 */
package app.chat.state

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.adapter.ContainerViewHolder
import app.res.drawable.ViewIds

object BindReopenStateBinder : (ContainerViewHolder<ChatState.Reopen>, ChatState.Reopen) -> Unit {

    /**
     * Renders the [ChatState.Reopen] in the given [ContainerViewHolder].
     */
    override fun invoke(holder: ContainerViewHolder<ChatState.Reopen>, item: ChatState.Reopen) {
        val refreshBtn = holder.containerView.findViewById<TextView>(ViewIds.reopenBtn)

        // This is the inverse of the progress bar, so the button is enabled only when not loading.
        refreshBtn.isEnabled = !item.loading

        val progressBar = holder.containerView.findViewById<FrameLayout>(ViewIds.progressBar)

        // GONE rather than INVISIBLE, so the overlay takes no layout space when idle.
        progressBar.visibility = if (item.loading) View.VISIBLE else View.GONE
    }

}
