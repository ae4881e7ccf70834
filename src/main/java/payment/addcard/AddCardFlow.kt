package payment.addcard

import adyen.com.adyencse.encrypter.exception.EncrypterException
import app.discover.model.AdyenCardDetails
import app.discover.model.AdyenPaymentProvider
import com.calvator.sdk.pojos.PaymentId
import com.calvator.sdk.pojos.PaymentStatus
import com.calvator.sdk.serverrequests.PaymentRequestNew
import java.io.IOException
import java.util.concurrent.TimeUnit
import k.a.a.f.g_2
import k.a.a.f.i
import t.e0

/**
 * Holds one listener of each kind and one set of card details, so each instance tracks one add or
 * verify flow at a time. Listeners are never cleared.
 */
class AddCardFlow(private val paymentRequestProvider: PaymentRequestFactory,
                  private val handlerWrapper: DelayedExecutor) : g_2,
                                                                 k.a.a.f.f_2 {

    private var addCardListener: AddCardListener? = null
    private var verifyCardListener: VerifyCardListener? = null
    /**
     * Set by startAddCard and cleared at the end of a, so card data is used for one submission.
     */
    private var cardDetails: AdyenCardDetails? = null

    override fun a(paymentRequest: k.a.a.d,
                   inputDetails: Collection<k.a.a.h.f.b>,
                   callback: k.a.a.f.c) {
        val paymentMethod = paymentRequest.b()
        if("card" == paymentMethod?.i()) {
            try {
                val paymentDetails = k.a.a.h.f.a(inputDetails)
                // If cardDetails is null, the safe calls pass null to d instead of throwing.
                paymentDetails.d(cardDetails?.toAdyenEncryptedCard()?.b(paymentRequest.c()))
                paymentDetails.e(true)
                callback.a(paymentDetails)
            } catch (e: EncrypterException) {
                x.a.a.e(e)
                notifyEncryptionFailed()
            }
        } else {
            // Any method other than "card" is reported as an encryption failure, not as a separate
            // error.
            notifyEncryptionFailed()
        }
        // The card details are only used for a single submission
        cardDetails = null
    }

    override fun b(paymentRequest: k.a.a.d,
                   preferredPaymentMethods: MutableList<k.a.a.h.b>,
                   availablePaymentMethods: MutableList<k.a.a.h.b>,
                   callback: k.a.a.f.e_2) {
        // Only the first available "card" method is offered. If there is none, only the add-card
        // listener hears about it.
        val suggestedPaymentMethods = availablePaymentMethods.filter {
            "card" == it.i()
        }
        suggestedPaymentMethods.firstOrNull()?.let {
            callback.m0(it)
        } ?: notifyNoCardFound()
    }

    override fun c(paymentRequest: k.a.a.d,
                   sdkToken: String,
                   callback: k.a.a.f.b) {
        x.a.a.g("onPaymentDataRequested")
        paymentRequestProvider.createPaymentRequest().initiateAddCard(sdkToken, object : PaymentRequestNew.PaymentResponseBodyCallback {
            override fun onFailure(t: Throwable) {
                notifyAddCardFailed()
            }

            override fun onResponse(response: e0?, error: String?) {
                response?.let {
                    // An IOException while reading the body becomes a null payload. That is
                    // reported as an add-card failure, not through notifyError.
                    val payload = try { it.a() } catch (e: IOException) { x.a.a.e(e); null }
                    payload?.let {
                        callback.a(it)
                    } ?: notifyAddCardFailed()
                } ?: notifyError("Error: null response when initiating adding a card with CPS with error: $error")
            }
        })
    }

    override fun d(paymentRequest: k.a.a.d,
                   redirectUrl: String,
                   uriCallback: i) {
        addCardListener?.onRedirect(redirectUrl)
    }

    override fun e(paymentRequest: k.a.a.d,
                   result: k.a.a.h.d) {
        val payment = result.a()
        if(payment == null) {
            notifyError("Error: No payment in result or payment result status unknown.")
            return
        }
        // Verification starts only when result.b() is true and the status is AUTHORISED or
        // RECEIVED. Every other case ends in notifyError.
        if(result.b() && (payment.b() == k.a.a.h.a.a_2.AUTHORISED || payment.b() == k.a.a.h.a.a_2.RECEIVED)) {
            verifyAddedCard(payment.a())
        } else if(payment.b() == k.a.a.h.a.a_2.REFUSED) {
            notifyError("Error: Payment Refused.")
        } else if(payment.b() == k.a.a.h.a.a_2.CANCELLED) {
            notifyError("Error: Payment Cancelled.")
        } else {
            notifyError("Error: No payment in result or payment result status unknown.")
        }
    }

    fun startAddCard(adyenCardPaymentRequest: AdyenPaymentProvider,
                     cardDetails: AdyenCardDetails,
                     addCardListener: AddCardListener) {
        x.a.a.g("Add card")
        // Stored before start() so that callbacks triggered by start() can see the card details
        // and the listener.
        this.cardDetails = cardDetails
        this.addCardListener = addCardListener
        adyenCardPaymentRequest.start()
    }

    private fun requestPaymentStatus(paymentId: Int) {
        paymentRequestProvider.createPaymentRequest().getPaymentStatus(paymentId,
                PaymentStatusHandler(paymentId))
    }

    /**
     * Errors and success reach both listeners, so one instance used for both flows notifies both.
     */
    private fun notifyError(message: String) {
        addCardListener?.onError(message)
        verifyCardListener?.onError(message)
    }

    private fun notifyPaymentSuccess(paymentId: Int) {
        addCardListener?.onPaymentSuccess(paymentId)
        verifyCardListener?.onSuccess(paymentId)
    }

    /**
     * These add-card steps have no verify-card counterpart, so they go to addCardListener only.
     */
    private fun notifyAddCardFailed() {
        addCardListener?.onAddCardFailed()
    }

    private fun notifyEncryptionFailed() {
        addCardListener?.onEncryptionFailed()
    }

    private fun notifyNoCardFound() {
        addCardListener?.onNoCardFound()
    }

    private fun verifyAddedCard(payload: String) {
        val request = paymentRequestProvider.createPaymentRequest()
        request.verifyAddedCard(payload, object : PaymentRequestNew.PaymentIdCallback {
            override fun onResponse(t: PaymentId?, error: String?) {
                t?.let {
                    // Only a positive payment ID is polled. Zero or a negative ID is treated as a
                    // failed verification.
                    if (t.paymentId > 0) {
                        requestPaymentStatus(t.paymentId)
                    } else {
                        notifyError("Error: couldn't verify payment with CPS, response null or payment ID < 0")
                    }
                } ?: notifyError("Error: null response when verifying payment with error: $error")
            }

            override fun onFailure(t: Throwable) {
                notifyError("Error: couldn't verify payment with CPS, ${t.localizedMessage}")
            }
        })
    }

    /**
     * Skips the card submission steps and starts directly at verification with an existing
     * payload.
     */
    fun startVerifyCard(payload: String,
                        verifyCardListener: VerifyCardListener) {
        this.verifyCardListener = verifyCardListener
        verifyAddedCard(payload)
    }

    /**
     * Re-polls every POLL_DELAY_MILLIS while the status is "IN_PROGRESS", with no retry cap. A
     * null status or any status other than "SUCCESS" ends in an error.
     */
    private inner class PaymentStatusHandler internal constructor(private val paymentId: Int) : PaymentRequestNew.PaymentStatusCallback {

        override fun onResponse(t: PaymentStatus?, error: String?) {
            if (t != null && "IN_PROGRESS" == t.status) {
                // Poll the status again after a delay while the payment is still in progress
                handlerWrapper.schedule({ requestPaymentStatus(paymentId) }, POLL_DELAY_MILLIS)

            } else if (t != null && "SUCCESS" == t.status) {
                notifyPaymentSuccess(paymentId)
            } else {
                notifyError("Error: null response for payment Id: $paymentId with error: $error")
            }
        }

        override fun onFailure(t: Throwable) {
            notifyError("Error: couldn't get transaction status for payment Id, " + paymentId + ": " + t.localizedMessage)
        }
    }

    interface AddCardListener {
        fun onError(error: String)
        fun onAddCardFailed()
        fun onEncryptionFailed()
        fun onPaymentSuccess(paymentId: Int)
        fun onRedirect(url: String)
        fun onNoCardFound()
    }

    interface VerifyCardListener {
        fun onError(error: String)
        fun onSuccess(paymentId: Int)
    }

    companion object {
        /**
         * 2 seconds, which is 2000 ms.
         */
        private val POLL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2)
    }
}
