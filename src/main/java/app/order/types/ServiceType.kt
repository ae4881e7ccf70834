package app.order.types

/**
 * Stand-in for the missing "order anything" service kind (app.order.types.ServiceType, which the first
 * commit's PaymentFeatures also imports as app.order.types.DeliveryType): a courier errand (SEND) or
 * a shopping errand (BUY). OrderFlow maps its tabs onto it. It is the payment side's DeliveryType
 * (PaymentFeatures.paymentConfig); value is the service name the cards API takes as business_type,
 * the same names OrderFlow sends as the order type.
 */
enum class ServiceType(val value: String) {
    SEND("courier"),
    BUY("shop")
}
