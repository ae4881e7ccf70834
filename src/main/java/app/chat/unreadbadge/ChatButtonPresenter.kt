package app.chat.unreadbadge

import app.popup.list.CircleRevealParams

/*
 * The chat-button presenter contract: a tap on the chat button, with the button's geometry for the
 * reveal animation.
 */
interface ChatButtonPresenter {

    fun onChatButtonClick(circleRevealParams: CircleRevealParams)
}
