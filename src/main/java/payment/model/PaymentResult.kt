/*
 * Outcome of a payment: its id and whether it succeeded.
 */
package payment.model

class PaymentResult(val paymentId: Int, val success: Boolean)
