/*
 * Declares the tracking presenter's entry points: attaching a view with an optional bundle, saving
 * state into a bundle, lifecycle calls, and one handler per user action on the sheet such as
 * cancel, chat, call, rate and reorder.
 */
package app.order.tracking.ui

import android.os.Bundle
import app.chat.unreadbadge.ChatButtonPresenter
import app.order.model.Order
import app.resources.Presenter

interface OrderTrackingScreen : ChatButtonPresenter, Presenter<OrderTrackingPresenterView> {

    fun attachView(view: OrderTrackingPresenterView, bundle: Bundle?)

    fun onBackPressed()

    fun hideDetails()

    fun showDetails()

    fun onCallCaptainClick()

    fun onOrderDetailsClick()

    fun onRateExperienceClick()

    fun onEditBasketClick()

    fun onChatButtonFullyVisible()

    fun hideRetry()

    fun onNewOrderFromSameRestaurantClick()

    fun hideContent()

    fun onCancelRetryOrderClick()

    fun hideCancel()

    /**
     * Receives the cancelled order itself, unlike the click handlers, which take no arguments.
     */
    fun onOrderCancelled(order: Order)

    fun onHelpClick()

    fun saveState(bundle: Bundle)

    fun onPause()

    fun getTitle(): String?

    fun onBrowseRestaurantsClick()

    fun onOrderFromAnotherRestaurantClick()

    fun onDeliveryConfirmed()

    fun onChatCaptainClick()

    fun onCancelOrderClick()

}
