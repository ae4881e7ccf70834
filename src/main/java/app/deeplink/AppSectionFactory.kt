package app.deeplink

/**
 * The order-routing factory DefaultAppSectionFactory implements and DeepLinkManager and
 * OrderTrackingPresenter take: it is OrderTrackingApi, under the name those files use.
 */
typealias AppSectionFactory = OrderTrackingApi
