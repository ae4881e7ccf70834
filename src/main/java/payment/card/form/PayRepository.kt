/*
 * Holds the order amount, chosen payment and CVV; savePayment reports failure as a Result.
 */
package payment.card.form

import payment.model.PaymentSource

interface PayRepository {

    fun getSelectedPayment(): PaymentSource
    suspend fun savePayment(payment: PaymentSource): Result<Unit>

    fun getCvv(): String?
    fun saveCvv(cvv: String)

    val amount: Double
}
