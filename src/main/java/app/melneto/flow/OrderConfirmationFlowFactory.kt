/*
 * Supplies the order confirmation screen with its navigation callbacks. These are the shared
 * MelneToRouter from the base class, a decorator that adds order-type switching, a payment-method
 * picker router and an order router. Order placement and result tracking both build a target
 * through OrderTrackingApi, navigate with the SectionNavigator and then reset the OrderDraftState.
 * The draft is therefore reset only after it has been used.
 */
package app.melneto.flow

import android.content.Intent
import api.model.Authorize3ds
import app.android.showForResult
import app.captain.availability.OrderDraftState
import app.checkout.ui.items.OrderTypeCallbacks
import cta.placement.CtaRouter
import app.deeplink.NavigationTarget
import app.deeplink.OrderTrackingApi
import app.deeplink.SectionNavigator
import app.order.model.Order
import app.payment.cardlist.PaymentTypeListFragment
import app.resource.ids.MelneToRouter
import com.calvator.now.app.presentation.screens.modal.SignInActivity
import com.calvator.now.app.presentation.screens.profile.payment.card.list.PaymentTypeListPresenter
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment
import delivery.estimate.OrderFlow
import payment.card.form.PayRouter
import payment.card.form.OrderStatus as PaymentOptions

/**
 * Builds the routers and callbacks used by the order confirmation screen.
 */
class OrderConfirmationFlowFactory : FlowFactoryBase() {
    fun createOrderConfirmationCallbacks(fragment: OrderConfirmationFragment, router: SectionNavigator): MelneToRouter {
        return createCallbacks(fragment, router)
    }

    fun createAppFlowCallbacks(appRouter: SectionNavigator, router: MelneToRouter): OrderTypeCallbacks {
        return AppFlowCallbacks(appRouter, router)
    }

    fun createPaymentTypeCallbacks(caller: OrderConfirmationFragment): PayRouter {
        return PaymentTypeCallbacks(caller)
    }

    fun createOrderCallbacks(
        caller: OrderConfirmationFragment,
        appRouter: SectionNavigator,
        appSectionFactory: OrderTrackingApi,
        melneToRepository: OrderDraftState
    ): CtaRouter {
        return OrderCallbacks(caller, appRouter, appSectionFactory, melneToRepository)
    }

    /**
     * Every MelneToRouter call is delegated to origin. Only setOrderType is added here.
     */
    class AppFlowCallbacks(private val appRouter: SectionNavigator, private val origin: MelneToRouter) :
        OrderTypeCallbacks, MelneToRouter by origin {
        override fun setOrderType(type: OrderFlow, savedState: Boolean) {
            // The when has no else branch, so a new OrderFlow value needs its own case here.
            // savedState only reaches the SEND target and is dropped for BUY.
            val sectionArgument = when (type) {
                OrderFlow.BUY -> NavigationTarget.ParcelableTarget.Close
                OrderFlow.SEND -> NavigationTarget.ParcelableTarget.SendTarget(savedState)
            }
            appRouter.navigateTo(sectionArgument)
        }
    }

    private class PaymentTypeCallbacks(private val fragment: OrderConfirmationFragment) : PayRouter {
        /**
         * Same sign-in launch as the base class callbacks, repeated here since this class
         * implements PayRouter rather than MelneToRouter.
         */
        override fun onSelected(requestCode: Int) {
            val intent = Intent(fragment.requireContext(), SignInActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }

        override fun showPayment(paymentOptions: PaymentOptions, requestCode: Int) {
            // The arguments are positional, so their order must match the PaymentOptions constructor
            // parameters exactly.
            val options = PaymentTypeListPresenter.PaymentOptions(
                paymentOptions.hideWallet,
                paymentOptions.disable3ds,
                paymentOptions.disableCash,
                paymentOptions.disableCards,
                paymentOptions.businessType
            )
            // selected and amount are not part of the options object and go to newInstance
            // directly. showForResult ties the picker's result to fragment and requestCode.
            val paymentTypeListFragment = PaymentTypeListFragment.newInstance(paymentOptions.selected, paymentOptions.amount, options)
            paymentTypeListFragment.showForResult(fragment, requestCode)
        }
    }

    private class OrderCallbacks(
        private val caller: OrderConfirmationFragment,
        private val appRouter: SectionNavigator,
        private val appSectionFactory: OrderTrackingApi,
        private val melneToRepository: OrderDraftState
    ) : CtaRouter {
        override fun onSelected(requestCode: Int) {
            val intent = Intent(caller.requireContext(), SignInActivity::class.java)
            caller.startActivityForResult(intent, requestCode)
        }

        override fun navigateToPlaceOrder() {
            // The request is built from the draft before reset() is called, so the target carries
            // the current draft state.
            val target = appSectionFactory.melneTo(melneToRepository.buildOrderRequest())
            appRouter.navigateTo(target)
            melneToRepository.reset()
        }

        override fun navigateToPayment(request: Authorize3ds, requestCode: Int) {
            // The card verification target carries requestCode, and caller is passed as the
            // fragment the section is opened from.
            appRouter.openSections(
                arrayOf(NavigationTarget.LaunchableTarget.OrderTarget.CardVerification(request, requestCode)),
                fragment = caller
            )
        }

        override fun navigateToResult(order: Order) {
            // Unlike placement, the tracking target comes from the finished Order, not the draft;
            // the draft is still reset after navigating.
            val target = appSectionFactory.trackOrder(order)
            appRouter.navigateTo(target)
            melneToRepository.reset()
        }
    }
}
