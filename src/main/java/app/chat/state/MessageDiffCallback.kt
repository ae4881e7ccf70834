/*
 * Lets DiffUtil match chat rows: any two Reopen rows count as one item, messages match by id, and
 * other rows match by equality.
 */
package app.chat.state

import android.os.Bundle
import app.adapter.AbstractListDiffCallback

class MessageDiffCallback(
    oldList: List<ChatState>,
    newList: List<ChatState>
) : AbstractListDiffCallback<ChatState>(oldList, newList) {

    override fun itemsEqual(
        old: ChatState,
        new: ChatState
    ): Boolean = anyTrue(
        old is ChatState.Reopen && new is ChatState.Reopen,
        old is ChatState.Message && new is ChatState.Message && old.id == new.id,
        old == new
    )

    override fun changePayload(
        old: ChatState,
        new: ChatState
    ): Any? = when {
        // Messages that match but differ get an empty Bundle payload instead of null; all other
        // changed rows get null.
        old is ChatState.Message && new is ChatState.Message -> Bundle()
        else -> null
    }
}
