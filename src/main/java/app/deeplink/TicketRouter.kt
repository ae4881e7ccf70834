/*
 * Implements ChatRouter by building a ChatTarget for each request and passing the router function
 * a block that calls navigateToSection with it on the BaseView it is given. openChat wraps
 * ticketInfo and isRecent in MessagesWithChatInfo. openChatWithReveal also passes the reveal
 * parameters and the full-screen flag, through MessagesWithAnimation. Whether and when the block
 * runs depends on the router function.
 */
package app.deeplink

import app.chat.listener.ChatRouter
import app.chat.model.ChatParticipant
import app.deeplink.NavigationTarget.LaunchableTarget
import app.popup.list.CircleRevealParams
import app.presentation.base.BaseView

class TicketRouter(private val router: ((BaseView) -> Unit) -> Unit) :
    ChatRouter {
    override fun openChat(ticketInfo: ChatParticipant, isRecent: Boolean) {
        router {
            it.navigateToSection(
                LaunchableTarget.ChatTarget.MessagesWithChatInfo(
                    ticketInfo,
                    isRecent
                )
            )
        }
    }

    override fun openChatWithReveal(
        ticketInfo: ChatParticipant,
        isRecent: Boolean,
        revealParams: app.popup.list.CircleRevealParams,
        isFullScreen: Boolean
    ) {
        router {
            // revealParams goes first here, ahead of ticketInfo, isRecent and isFullScreen, unlike this
            // method's own parameter order.
            it.navigateToSection(
                LaunchableTarget.ChatTarget.MessagesWithAnimation(
                    revealParams,
                    ticketInfo,
                    isRecent,
                    isFullScreen
                )
            )
        }
    }
}
