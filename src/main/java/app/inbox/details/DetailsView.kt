/*
 * Calls the details presenter makes to fill the message screen and to navigate to another app
 * section.
 */
package app.inbox.details

import app.deeplink.NavigationTarget
import app.presentation.base.BaseView

interface DetailsView : BaseView {
    fun showDefaultActionButton()

    fun setExpiredVisible(expired: Boolean)

    fun setActionText(text: String)

    fun setBodyText(body: String?)

    fun setTitle(title: String?)

    fun setHeaderImage(url: String?)

    fun openAppSection(appSection: NavigationTarget)
}
