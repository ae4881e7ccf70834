package app.order.types

/**
 * The "order anything" service kind: a courier errand (SEND) or a shopping errand (BUY). OrderFlow
 * maps its tabs onto it. It is the payment side's DeliveryType (PaymentFeatures.paymentConfig);
 * value is the service name the cards API takes as business_type, the same names OrderFlow sends as
 * the order type.
 */
enum class ServiceType(val value: String) {
    SEND("courier"),
    BUY("shop")
}
