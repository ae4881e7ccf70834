package app.chat.unreadbadge

import app.popup.list.CircleRevealParams

/*
 * Stand-in for the missing chat-button presenter contract (app.chat.unreadbadge.ChatButtonPresenter):
 * a tap on the chat button, with the button's geometry for the reveal animation.
 */
interface ChatButtonPresenter {

    fun onChatButtonClick(circleRevealParams: CircleRevealParams)
}
