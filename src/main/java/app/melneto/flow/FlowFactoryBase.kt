/*
 * Shared base for the flow factories. It builds a SectionNavigator from a fragment's activity and
 * wraps the fragment and that navigator in a MelneToRouter, which turns flow events into screen
 * launches. The callbacks need the navigator only for finishFlow; every other event starts a
 * screen from the fragment itself.
 */
package app.melneto.flow

import address.listpicker.AddressPickerFragment
import android.content.Intent
import api.model.EstimatedPriceRange
import api.model.LocationInfo
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.resource.ids.MelneToRouter
import app.resources.BaseFragment
import com.calvator.now.app.presentation.screens.modal.SignInActivity
import delivery.estimate.EstimatedCost
import k.h.n.e.common.heldamount.Data as HeldAmountData
import k.h.n.e.common.heldamount.HeldAmountFragment
import payment.Currency

abstract class FlowFactoryBase {
    fun createRouter(caller: BaseFragment, deepLinkManager: DeepLinkManager, routingStack: RoutingStack): SectionNavigator {
        // requireActivity() throws if the fragment is not attached, so this must be called while
        // caller is attached to an activity.
        val context = caller.requireActivity()
        return SectionNavigator(context, deepLinkManager, routingStack)
    }

    fun createCallbacks(caller: BaseFragment, router: SectionNavigator): MelneToRouter {
        return CallerCallbacks(caller, router)
    }

    private class CallerCallbacks(private val caller: BaseFragment, private val router: SectionNavigator) : MelneToRouter {
        override fun onSelected(requestCode: Int) {
            // The sign-in screen is started from caller, so its result comes back to caller under
            // the same requestCode.
            val intent = Intent(caller.requireContext(), SignInActivity::class.java)
            caller.startActivityForResult(intent, requestCode)
        }

        override fun finishFlow() {
            router.navigateTo(NavigationTarget.LaunchableTarget.HelpTarget.HelpCentre(false))
        }

        override fun navigateToConfirmation(requestCode: Int, estimatedCost: EstimatedCost, estimatedPriceRange: EstimatedPriceRange?, currency: Currency, price: Double?) {
            // The four confirmation values are packed into one HeldAmountData before the
            // held-amount screen is shown for requestCode.
            val data = HeldAmountData(estimatedCost, estimatedPriceRange, currency, price)
            HeldAmountFragment.show(caller, requestCode, data)
        }

        override fun openPaymentMethod(requestCode: Int, location: LocationInfo?) {
            // The three address-picker callbacks differ only in the AddressPickerFragment start
            // method. Each passes caller, requestCode and the optional location.
            AddressPickerFragment.startForPaymentMethod(caller, requestCode, location)
        }

        override fun openAddressPicker(requestCode: Int, location: LocationInfo?) {
            AddressPickerFragment.startForAddress(caller, requestCode, location)
        }

        override fun openSendConfig(requestCode: Int, location: LocationInfo?) {
            AddressPickerFragment.startForSendConfig(caller, requestCode, location)
        }
    }
}
