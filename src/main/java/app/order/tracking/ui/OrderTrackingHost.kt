/*
 * Carries out the order-tracking screen's view and sheet commands for a fragment: dialogs, toasts,
 * phone dialing, map pins and navigation. Navigation goes through a SectionNavigator built once
 * from the fragment's activity. Map calls are skipped when no map controller is given, and
 * sheetController returns the host itself. Commands that need a dialog do nothing once the
 * fragment has lost its context.
 */
package app.order.tracking.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.R
import app.android.AppResources
import app.debug.ui.ScreenshotUtil
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.discover.model.AppOptions
import app.discover.model.DeliveryInfo
import app.fragment.dial
import app.fragment.showToast as showToastResource
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.order.model.OrderStatus
import app.rating.RatingDialog

class OrderTrackingHost(
    private val fragment: Fragment,
    private val resources: AppResources,
    private val map: OrderTrackingMapController?,
    deepLinkManager: DeepLinkManager,
    routingStack: RoutingStack
) : OrderTrackingView, SheetController {

    /**
     * This is built at construction, so the host must be created while the fragment is attached,
     * because requireActivity throws otherwise.
     */
    private val navigator = SectionNavigator(fragment.requireActivity(), deepLinkManager, routingStack)

    override fun showRatingDialog(order: Order, ordered: (orderFeedback: OrderRatingDraft) -> Unit) {
        val dialog = RatingDialog.newInstance(order, "order_tracking")
        dialog.setSubmit(ordered)
        dialog.show(fragment.requireFragmentManager(), RatingDialog::class.java.canonicalName)
    }

    override fun showConfirmDialog(yes: () -> Unit, no: () -> Unit) {
        // With no context, no dialog appears and neither yes nor no is called.
        val context = fragment.context ?: return
        AlertDialog.Builder(context).apply {
            setTitle(R.string.orderTracking_cancelOrderConfirmationAlertTitle)
            setPositiveButton(R.string.default_yes) { _, _ -> yes() }
            setNegativeButton(R.string.default_no) { _, _ -> no() }
            // Closing the dialog without pressing a button also reports no.
            setOnCancelListener { no() }
        }.show()
    }

    /**
     * Errors from the returned OrderErrorPresenter appear as a one-button alert whose OK runs
     * close; when the fragment is detached, the alert is skipped and close never runs.
     */
    override fun attachActions(close: () -> Unit): OrderActions = OrderErrorPresenter(resources) { title, message ->
        val context = fragment.context ?: return@OrderErrorPresenter
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.default_ok) { _, _ -> close() }
        }.show()
    }

    override fun showDeliveryInfo(deliveryInfo: DeliveryInfo) {
        map?.apply {
            showDeliveryInfo(deliveryInfo)
            // The camera is updated after the delivery info is drawn; with no map, both calls are
            // skipped.
            updateCameraForMarkers()
        }
    }

    override fun showCancelOrderSheet(orderId: Int, orderStatus: OrderStatus) {
        // Request code 987 marks the sheet's result for this fragment, while the sheet itself uses
        // 101 for the cancellation screen it opens.
        OrderTrackingBottomSheet.show(fragment, 987, orderId, orderStatus)
    }

    override fun showReorderError() {
        fragment.showToastResource(R.string.orderDetails_errorReorder)
    }

    override fun getExtras(): Bundle? {
        return fragment.arguments
    }

    override fun dialPhone(phoneNumber: String) {
        fragment.dial(phoneNumber)
    }

    override fun showFoodPins() {
        map?.setFoodPinIcon(R.drawable.ic_food_pin)
        map?.setDestinationPinIcon(R.drawable.ic_food_customer_pin)
    }

    override fun showOrderAnythingPins() {
        map?.setFoodPinIcon(R.drawable.ic_order_anything_pin)
        map?.setDestinationPinIcon(R.drawable.ic_customer_pin)
    }

    override fun showShopsPin() {
        // Only the food pin changes, so the destination pin keeps whatever icon an earlier call
        // set.
        map?.setFoodPinIcon(R.drawable.ic_shops_pin)
    }

    override fun showRoot(appSection: NavigationTarget, appOptions: AppOptions?) {
        navigator.navigateWithLeadingSection(appSection, appOptions = appOptions)
    }

    override fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) {
        // A screenshot of the current window is saved and attached to a copy of the target before
        // it opens; the window passed is null if the fragment has no activity.
        navigator.openAppSections(appSection.copy(screenshotFile = ScreenshotUtil.saveScreenshot(fragment.activity?.window)))
    }

    override fun showError() {
        fragment.showToastResource(R.string.error_error)
    }

    override fun navigateToSection(appSection: NavigationTarget) {
        navigator.openAppSections(appSection)
    }

    override fun showAlert(
        title: String?,
        message: String?,
        positiveButtonTitle: String,
        negativeButtonTitle: String?,
        positiveButtonCallback: () -> Unit,
        negativeButtonCallback: () -> Unit,
        cancelable: Boolean,
        cancelCallback: (() -> Unit)?
    ) {
        // noop
    }

    override val sheetController: SheetController get() = this

    override fun showUnknownError() = fragment.showToastResource(R.string.error_unknown)

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    override fun goBack() {
        fragment.activity?.onBackPressed()
    }
}
