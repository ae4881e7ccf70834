package app.deeplink

import app.chat.listener.MessageListener
import app.chat.model.ChatParticipant
import app.deeplink.NavigationTarget.LaunchableTarget
import app.popup.list.CircleRevealParams
import app.presentation.base.BaseView

/**
 * router gets a block and decides when to call it with a BaseView, so navigation runs only if
 * router calls it.
 */
class TicketRouter(private val router: ((BaseView) -> Unit) -> Unit) :
    MessageListener {
    override fun notifyVisibility(ticketInfo: ChatParticipant, flag: Boolean) {
        router {
            it.navigateToSection(
                LaunchableTarget.ChatTarget.MessagesWithChatInfo(
                    ticketInfo,
                    flag
                )
            )
        }
    }

    override fun notifyUpdate(
        ticketInfo: ChatParticipant,
        flag: Boolean,
        revealParams: app.popup.list.CircleRevealParams,
        flag2: Boolean
    ) {
        router {
            // revealParams goes first here, ahead of ticketInfo, flag and flag2, unlike this
            // method's own parameter order.
            it.navigateToSection(
                LaunchableTarget.ChatTarget.MessagesWithAnimation(
                    revealParams,
                    ticketInfo,
                    flag,
                    flag2
                )
            )
        }
    }
}
