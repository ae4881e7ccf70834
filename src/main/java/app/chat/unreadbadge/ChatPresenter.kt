package app.chat.unreadbadge

import app.popup.list.CircleRevealParams

/**
 * The presenter side of the overall chat button: a tap on the button, and the choice of one chat
 * from its list.
 */
interface ChatPresenter {
    fun onChatButtonClick(params: CircleRevealParams)
    fun openChatRoom(id: String)
}
