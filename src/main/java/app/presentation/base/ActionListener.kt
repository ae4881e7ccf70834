package app.presentation.base

import api.model.Promotion
import payment.Currency

interface ActionListener {
    fun showInfo(title: String, message: String)

    fun showError(message: String)

    fun showMessage(title: String?, message: String)

    fun openUrl(url: String)

    /**
     * promotionId is required here but nullable in logEvent, so events may lack a promotion.
     */
    fun openDeepLink(deepLinkUrl: String, promotionId: String)

    fun trackScreen(screenName: String)

    fun logEvent(eventName: String, promotionId: String?)

    fun setLocation(promo: Promotion, distance: Double, unit: Currency)

    fun showTitledMessage(title: String, message: String)

}
