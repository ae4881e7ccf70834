/*
 * Fills an OrderTrackingActivity with thirteen collaborators through separate static setters:
 * formatters, mappers, the tracking view and screen, a map controller, a dispatcher provider,
 * payment icons and resources. Every setter is one field assignment with no null check, and none
 * of them reads another field, so any call order gives the same activity. A field whose setter is
 * skipped keeps whatever value it already had.
 */
package app.order.tracking.ui;

import app.android.AppResources;
import app.coroutines.DispatcherProvider;
import app.checkout.order.summary.ItemFormatter;
import app.checkout.order.summary.OrderSectionsMapper;
import app.checkout.order.summary.OrderStatusMapper;
import app.checkout.order.summary.PriceTextFormatter;
import basket.summary.format.BasketFormatter;
import app.feed.FeedManager;
import app.pricing.PaymentIconProvider;
import app.pricing.PriceFormatterFactory;

import dagger.MembersInjector;

public final class CheckoutViewMembersInjector implements MembersInjector<OrderTrackingActivity> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderTrackingActivity instance) {
        // Because this throws, an injector must call the thirteen setters itself to populate the
        // activity.
        throw new UnsupportedOperationException();
    }

    public static void injectPriceTextFormatter(OrderTrackingActivity activity, PriceTextFormatter priceTextFormatter) {
        activity.priceTextFormatter = priceTextFormatter;
    }

    public static void injectOrderTrackingView(OrderTrackingActivity activity, OrderTrackingView orderTrackingView) {
        // The OrderTrackingView type is also handed to OrderStatusFragment by another injector in
        // this package.
        activity.orderTrackingView = orderTrackingView;
    }

    public static void injectOrderStatusMapper(OrderTrackingActivity activity, OrderStatusMapper orderStatusMapper) {
        activity.orderStatusMapper = orderStatusMapper;
    }

    public static void injectDispatcherProvider(OrderTrackingActivity activity, DispatcherProvider dispatcherProvider) {
        // The DispatcherProvider is only stored for later use; this setter neither reads nor calls
        // it.
        activity.dispatcherProvider = dispatcherProvider;
    }

    public static void injectFeedManager(OrderTrackingActivity activity, FeedManager feedManager) {
        activity.feedManager = feedManager;
    }

    public static void injectOrderTrackingScreen(OrderTrackingActivity activity, OrderTrackingScreen orderTrackingScreen) {
        activity.orderTrackingScreen = orderTrackingScreen;
    }

    public static void injectMapController(OrderTrackingActivity activity, OrderTrackingMapController mapController) {
        // OrderTrackingMapController is also injected into OrderTrackingFragment3. Sharing the
        // type does not by itself mean the two receive the same instance.
        activity.mapController = mapController;
    }

    public static void injectOrderSectionsMapper(OrderTrackingActivity activity, OrderSectionsMapper orderSectionsMapper) {
        activity.orderSectionsMapper = orderSectionsMapper;
    }

    public static void injectPaymentIconProvider(OrderTrackingActivity activity, PaymentIconProvider paymentIconProvider) {
        activity.paymentIconProvider = paymentIconProvider;
    }

    public static void injectPriceFormatterFactory(OrderTrackingActivity activity, PriceFormatterFactory priceFormatterFactory) {
        // A factory is stored here, while priceTextFormatter holds a ready formatter; the activity
        // keeps both side by side.
        activity.priceFormatterFactory = priceFormatterFactory;
    }

    public static void injectAppResources(OrderTrackingActivity activity, AppResources appResources) {
        activity.appResources = appResources;
    }

    public static void injectBasketFormatter(OrderTrackingActivity activity, BasketFormatter basketFormatter) {
        activity.basketFormatter = basketFormatter;
    }

    public static void injectItemFormatter(OrderTrackingActivity activity, ItemFormatter itemFormatter) {
        activity.itemFormatter = itemFormatter;
    }
}
