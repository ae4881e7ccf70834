/*
 * Gives each caller a new PaymentRequestNew built from the same stored auth state and
 * configuration.
 */
package payment.addcard

import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.serverrequests.PaymentRequestNew

class PaymentRequestFactory(private val authStateStorage: AuthStateStorage,
                            private val configuration: Configuration) {

    fun createPaymentRequest(): PaymentRequestNew {
        return PaymentRequestNew(authStateStorage, configuration)
    }
}
