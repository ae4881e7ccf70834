package app.order.types

/**
 * Stand-in for the missing "order anything" service kind (app.order.types.ServiceType, which the first
 * commit's PaymentFeatures also imports as app.order.types.DeliveryType): a courier errand (SEND) or
 * a shopping errand (BUY). OrderFlow maps its tabs onto it.
 */
enum class ServiceType {
    SEND,
    BUY
}
