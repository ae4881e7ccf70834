package app.discover.model

import android.content.Context
import payment.addcard.AddCardFlow
import k.a.a.d

/**
 * The same AddCardFlow instance is passed as both the second and third argument.
 */
class AdyenPaymentProvider(
    context: Context,
    adyenManager: AddCardFlow
) : d(context, adyenManager, adyenManager)
