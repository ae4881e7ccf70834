/*
 * The section navigator is built on the fragment's activity and is then handed to
 * createOrderFlowNavigator as that coordinator's router. asCoordinator exposes the same
 * coordinator under the CtaRouter type, so both bindings share one object. The coordinator turns
 * checkout events into section routes through SectionNavigator and OrderTrackingApi, or into
 * fragments shown straight over the caller. Every navigator here calls requireContext or
 * requireActivity, which throw when the fragment is not attached, so they must only be used while
 * it is attached.
 */
package app.di.modules

import android.content.Intent
import api.model.Authorize3ds
import api.model.LocationInfo
import k.h.n.d.a.b.address.controller.DoorNumberFragment
import address.details.AddressDetailsArgs
import address.details.NewAddressDetailsFragment
import app.android.showForResult
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.deeplink.OrderTrackingApi
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.order.model.Order
import app.orderfood.navigation.OrderFoodRouter
import app.payment.cardlist.PaymentTypeListFragment
import mirorex.MiroRexFragment
import mirorex.BasketSummaryStore
import com.calvator.now.app.presentation.screens.modal.SignInActivity
import com.calvator.now.app.presentation.screens.profile.payment.card.list.PaymentTypeListPresenter
import cta.placement.CtaRouter
import addtobasket.AddToBasketFragment
import address.listpicker.AddressPickerFragment
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import payment.card.form.PayRouter
import payment.card.form.OrderStatus
import promotions.usecase.CreateFoodOrderRequestUseCase

/**
 * Builds the navigators for the basket checkout screen. Every one is bound to the given
 * MiroRexFragment, so results come back to that fragment.
 */
class OrderFlowModule {

    fun createRouter(caller: MiroRexFragment,deepLinkManager: DeepLinkManager,routingStack: RoutingStack):SectionNavigator{
        // Uses the fragment's activity rather than the fragment itself, so this navigator routes
        // at activity level.
        return SectionNavigator(caller.requireActivity(),deepLinkManager, routingStack)
    }

    fun createSignInNavigator(caller: MiroRexFragment): PayRouter {
        return SignInNavigatorImpl(caller)
    }

    /**
     * Opens sign-in as an activity and the payment type list as a fragment, both for a result
     * delivered to caller under the given code.
     */
    class SignInNavigatorImpl(private val caller:MiroRexFragment): PayRouter{

        override fun onSelected(requestCode: Int) {
            // Fragment.startActivityForResult delivers the sign-in result to the caller's
            // onActivityResult under requestCode.
            caller.startActivityForResult(Intent(caller.requireContext(), SignInActivity::class.java),requestCode)
        }

        override fun showPayment(options: OrderStatus, code: Int) {
            // The selected payment and amount go to the list directly, while the hide-wallet,
            // disable-3DS and disable-cash flags are packed into PaymentOptions in that order.
            PaymentTypeListFragment.newInstance(options.selectedPayment,options.amount, PaymentTypeListPresenter.PaymentOptions(options.hideWallet,options.disable3ds,options.disableCash)).showForResult(caller,code)
        }
    }



    fun createOrderFlowNavigator(caller: MiroRexFragment,
                                 router: SectionNavigator,
                                 appSectionFactory: OrderTrackingApi,
                                 createFoodOrderRequestUseCase: CreateFoodOrderRequestUseCase,
                                 orderFoodRepository: BasketSummaryStore
    ): OrderFoodRouter {
        // The constructor order differs from this method's parameter order: the use case and store
        // come before the tracking API.
        return OrderFlowCoordinator(caller,router,createFoodOrderRequestUseCase,orderFoodRepository,appSectionFactory)
    }

    fun asCoordinator(origin: OrderFoodRouter): CtaRouter {
        // Returns the same instance, so CtaRouter callers and OrderFoodRouter callers drive one
        // coordinator and one caller fragment.
        return origin
    }

    /**
     * Handles every checkout navigation event for one caller fragment, mixing section routes
     * through router with fragments shown directly for a result.
     */
    class OrderFlowCoordinator(private val caller:MiroRexFragment,private val router: SectionNavigator, private val createFoodOrderRequestUseCase: CreateFoodOrderRequestUseCase,private val orderFoodRepository: BasketSummaryStore, private val appSectionFactory: OrderTrackingApi) :OrderFoodRouter{

        override fun onSelected(requestCode: Int) {
            // The sign-in launch here matches SignInNavigatorImpl.onSelected, with the result
            // coming back to caller under requestCode.
            caller.startActivityForResult(Intent(caller.requireContext(), SignInActivity::class.java),requestCode)
        }

        override fun toggleOption(id: Int, action: Boolean) {
            // With action true, for example toggleOption(42, true), this routes to restaurant
            // details for id 42. With false it finishes the whole hosting activity, not just the
            // checkout fragment.
            if(action) {
                router.navigateWithLeadingSection(NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantDetails(id))
            }else{
                caller.requireActivity().finish()
            }
        }

        override fun openAddressPicker(restaurantId: Int, isCurrentLocationSelectedInitially: Boolean, code: Int) {
            // Shown over caller with code, passing whether the current location starts out
            // selected.
            AddressPickerFragment.show(caller,restaurantId,isCurrentLocationSelectedInitially,code)
        }

        override fun editBasketItem(basket: Basket, basketMenuItem: BasketMenuItem, code: Int) {
            // Identifies the item by menu item id, restaurant id, basket id and basket item id,
            // taken from the basket and its item.
            AddToBasketFragment.newInstance(basketMenuItem.menuItem.id,basket.restaurant.id,basket.id,basketMenuItem.id).showForResult(caller,code)
        }

        override fun navigateToPlaceOrder() {
            // Navigation happens only in the success branch, so a failed order request opens
            // nothing from here.
            createFoodOrderRequestUseCase.run().onSuccess {data->
                val addressItem = orderFoodRepository.selectedAddress
                // location is null when selectedAddress, locationInfo or location is missing.
                val location = addressItem?.locationInfo?.location
                // The delivery flag falls back to false when there is no basket or restaurant. A
                // missing basket therefore routes exactly as a restaurant without a delivery type
                // would.
                router.navigateWithLeadingSection(appSectionFactory.placeOrder(data,location, orderFoodRepository.basket?.restaurant?.hasDeliveryType() ?:false))
            }
        }

        override fun navigateToResult(order: Order) {
            // Order tracking is reached through the section router built from the given order.
            router.navigateWithLeadingSection(appSectionFactory.trackOrder(order))
        }

        override fun openNewAddressDetails(locationInfo: LocationInfo, code: Int) {
            val args = AddressDetailsArgs(locationInfo = locationInfo)
            // Unlike the picker and door number screens, this screen goes through the section
            // router as a custom target. The new address details fragment is built from
            // locationInfo alone, and code and caller are passed alongside it.
            router.openSections(arrayOf(NavigationTarget.LaunchableTarget.Custom({it.removeFragment(
                NewAddressDetailsFragment.newInstance(args))},code)), fragment = caller)
        }

        override fun openDoorNumber(locationInfo: LocationInfo, code: Int) {
            // Shown directly over caller with the location and code, without going through the
            // section router.
            DoorNumberFragment.show(caller,locationInfo, code)
        }

        /**
         * The 3DS request and request code are handed to the card verification target through the
         * section router; its result comes back to the checkout under the code.
         */
        override fun navigateToPayment(request: Authorize3ds, code: Int) {
            // The target carries both the request and code, and caller is passed so the section
            // router can open it from this fragment.
            router.openSections(arrayOf(NavigationTarget.LaunchableTarget.OrderTarget.CardVerification(request,code)), fragment = caller)
        }
    }
}
