package app.order.tracking.ui

import android.os.Bundle
import app.chat.unreadbadge.ChatButtonPresenter
import app.order.model.Order
import app.resources.Presenter

interface OrderTrackingScreen : ChatButtonPresenter, Presenter<OrderTrackingPresenterView> {

    fun attachView(view: OrderTrackingPresenterView, bundle: Bundle?)

    fun onResume()

    fun hideDetails()

    fun showDetails()

    fun showMap()

    fun hideMap()

    fun hideSheet()

    fun showSheet()

    fun showContent()

    fun hideRetry()

    fun showLoading()

    fun hideContent()

    fun showCancel()

    fun hideCancel()

    fun showOrder(order: Order)

    fun showRetry()

    /**
     * Writes screen state into bundle. attachView takes a Bundle, which is where saved state comes
     * back in.
     */
    fun saveState(bundle: Bundle)

    fun onPause()

    /**
     * Nullable; the order-anything delegate's title is always null.
     */
    fun getTitle(): String?

    fun onBrowseRestaurantsClick()

    fun onOrderFromAnotherRestaurantClick()

    fun onDeliveryConfirmed()

    fun onChatCaptainClick()

    fun onCancelOrderClick()

}
