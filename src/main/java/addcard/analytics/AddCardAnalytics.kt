/*
 * Declares the add-card flow's tracking calls: opening the screen, submitting the card, the 3-D
 * Secure redirect with its finish, success and failure, an error code, and the card that was
 * added.
 */
package addcard.analytics

import com.calvator.pay.addcard.addcard.home.models.Card

/**
 * The add-card flow's analytics events, sent by AddCardAnalyticsTracker.
 */
interface AddCardAnalytics {

    fun trackScreenOpened()

    fun trackSubmitCard()

    fun trackThreeDsRedirect()

    fun trackFinishThreeDs()

    fun trackThreeDsSuccess()

    fun trackThreeDsFailure()

    fun trackError(errorCode: String)

    fun trackAddCardSuccess(card: Card)
}
