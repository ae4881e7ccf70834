/*
 * Passes one AddCardFlow to PaymentRequest as both its second and third arguments, together with
 * the context.
 */
package app.discover.model

import android.content.Context
import payment.addcard.AddCardFlow
import com.adyen.core.PaymentRequest

class AdyenPaymentProvider(
    context: Context,
    adyenManager: AddCardFlow
) : PaymentRequest(context, adyenManager, adyenManager)
