/*
 * Adds a card through the Adyen SDK's callbacks and then verifies it with the backend payment
 * service, reporting each outcome to listeners. startAddCard stores the card details and listener
 * and starts the provider. The SDK then calls back to fetch payment data, pick a card method and
 * collect encrypted card details, and ends in a redirect or a payment result. An accepted result
 * feeds verifyAddedCard, which gets a payment id; PaymentStatusHandler then polls that id's status
 * every two seconds until it leaves IN_PROGRESS. startVerifyCard enters the verification path
 * directly, and notifyError and notifyPaymentSuccess reach whichever of the two listeners are set.
 */
package payment.addcard

import adyen.com.adyencse.encrypter.exception.EncrypterException
import app.discover.model.AdyenCardDetails
import app.discover.model.AdyenPaymentProvider
import com.calvator.sdk.pojos.PaymentId
import com.calvator.sdk.pojos.PaymentStatus
import com.calvator.sdk.serverrequests.PaymentRequestNew
import java.io.IOException
import java.util.concurrent.TimeUnit
import com.adyen.core.interfaces.PaymentRequestListener
import com.adyen.core.interfaces.UriCallback
import okhttp3.ResponseBody
import timber.log.Timber

class AddCardFlow(private val paymentRequestProvider: PaymentRequestFactory,
                  private val handlerWrapper: DelayedExecutor) : PaymentRequestListener,
                                                                 com.adyen.core.interfaces.PaymentRequestDetailsListener {

    /**
     * Replaced by each startAddCard and never cleared here, so a later startVerifyCard run still
     * reports errors and success to it.
     */
    private var addCardListener: AddCardListener? = null
    /**
     * Set only by startVerifyCard.
     */
    private var verifyCardListener: VerifyCardListener? = null
    /**
     * Set by startAddCard and cleared at the end of onPaymentDetailsRequired, so card data is used for one submission.
     */
    private var cardDetails: AdyenCardDetails? = null

    override fun onPaymentDetailsRequired(paymentRequest: com.adyen.core.PaymentRequest,
                   inputDetails: Collection<com.adyen.core.models.paymentdetails.InputDetail>,
                   callback: com.adyen.core.interfaces.PaymentDetailsCallback) {
        val paymentMethod = paymentRequest.getPaymentMethod()
        // A null payment method or any non-card type is reported as an encryption failure, and the
        // SDK callback is not completed on that path.
        if("card" == paymentMethod?.getType()) {
            try {
                // Builds details from the SDK's input fields, fills in the card encrypted with the
                // request's public key, and asks for the card to be stored.
                val paymentDetails = com.adyen.core.models.paymentdetails.CreditCardPaymentDetails(inputDetails)
                // If cardDetails is null, the safe calls pass null to fillCardToken instead of throwing.
                paymentDetails.fillCardToken(cardDetails?.toAdyenEncryptedCard()?.serialize(paymentRequest.getPublicKey()))
                paymentDetails.fillStoreDetails(true)
                callback.completionWithPaymentDetails(paymentDetails)
            } catch (e: EncrypterException) {
                Timber.e(e)
                notifyEncryptionFailed()
            }
        } else {
            notifyEncryptionFailed()
        }
        // The card details are only used for a single submission
        cardDetails = null
    }

    override fun onPaymentMethodSelectionRequired(paymentRequest: com.adyen.core.PaymentRequest,
                   preferredPaymentMethods: MutableList<com.adyen.core.models.PaymentMethod>,
                   availablePaymentMethods: MutableList<com.adyen.core.models.PaymentMethod>,
                   callback: com.adyen.core.interfaces.PaymentMethodCallback) {
        // Only the available list is searched; preferred methods are ignored. For available
        // [ideal, card, card], the first card entry is chosen.
        val suggestedPaymentMethods = availablePaymentMethods.filter {
            "card" == it.getType()
        }
        suggestedPaymentMethods.firstOrNull()?.let {
            callback.completionWithPaymentMethod(it)
        } ?: notifyNoCardFound()
    }

    override fun onPaymentDataRequested(paymentRequest: com.adyen.core.PaymentRequest,
                   sdkToken: String,
                   callback: com.adyen.core.interfaces.PaymentDataCallback) {
        Timber.i("onPaymentDataRequested")
        // Asks the backend to start adding a card with the SDK token; the raw response body bytes
        // become the SDK's payment data.
        paymentRequestProvider.createPaymentRequest().initiateAddCard(sdkToken, object : PaymentRequestNew.PaymentResponseBodyCallback {
            override fun onFailure(t: Throwable) {
                notifyAddCardFailed()
            }

            override fun onResponse(response: ResponseBody?, error: String?) {
                response?.let {
                    // A failed body read is logged and reported as an add-card failure, while a
                    // null body is reported through notifyError with the backend's error text.
                    val payload = try { it.bytes() } catch (e: IOException) { Timber.e(e); null }
                    payload?.let {
                        callback.completionWithPaymentData(it)
                    } ?: notifyAddCardFailed()
                } ?: notifyError("Error: null response when initiating adding a card with CPS with error: $error")
            }
        })
    }

    override fun onRedirectRequired(paymentRequest: com.adyen.core.PaymentRequest,
                   redirectUrl: String,
                   uriCallback: UriCallback) {
        // Only the URL is passed on; uriCallback is not invoked here.
        addCardListener?.onRedirect(redirectUrl)
    }

    /**
     * Sends an accepted result on to verification and reports every other result as an error.
     */
    override fun onPaymentResult(paymentRequest: com.adyen.core.PaymentRequest,
                   result: com.adyen.core.models.PaymentRequestResult) {
        val payment = result.getPayment()
        if(payment == null) {
            notifyError("Error: No payment in result or payment result status unknown.")
            return
        }
        // Verification starts only when result.isProcessed() is true and the status is AUTHORISED or
        // RECEIVED. Every other case ends in notifyError.
        if(result.isProcessed() && (payment.getPaymentStatus() == com.adyen.core.models.Payment.PaymentStatus.AUTHORISED || payment.getPaymentStatus() == com.adyen.core.models.Payment.PaymentStatus.RECEIVED)) {
            verifyAddedCard(payment.getPayload())
        } else if(payment.getPaymentStatus() == com.adyen.core.models.Payment.PaymentStatus.REFUSED) {
            notifyError("Error: Payment Refused.")
        } else if(payment.getPaymentStatus() == com.adyen.core.models.Payment.PaymentStatus.CANCELLED) {
            notifyError("Error: Payment Cancelled.")
        } else {
            notifyError("Error: No payment in result or payment result status unknown.")
        }
    }

    fun startAddCard(adyenCardPaymentRequest: AdyenPaymentProvider,
                     cardDetails: AdyenCardDetails,
                     addCardListener: AddCardListener) {
        Timber.i("Add card")
        this.cardDetails = cardDetails
        this.addCardListener = addCardListener
        adyenCardPaymentRequest.start()
    }

    /**
     * Each poll builds a fresh request object from the factory.
     */
    private fun requestPaymentStatus(paymentId: Int) {
        paymentRequestProvider.createPaymentRequest().getPaymentStatus(paymentId,
                PaymentStatusHandler(paymentId))
    }

    /**
     * If neither listener is set, the message is dropped.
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
     * These failure kinds reach only the add-card listener, never the verify-card listener.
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
                    // Only a positive id starts status polling; zero or negative ids are reported
                    // as errors.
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
     * Skips the SDK steps and verifies an existing payload.
     */
    fun startVerifyCard(payload: String,
                        verifyCardListener: VerifyCardListener) {
        this.verifyCardListener = verifyCardListener
        verifyAddedCard(payload)
    }

    /**
     * Inner, so it can reach the outer flow's polling and notify methods; it carries the payment
     * id across repeated polls.
     */
    private inner class PaymentStatusHandler internal constructor(private val paymentId: Int) : PaymentRequestNew.PaymentStatusCallback {

        override fun onResponse(t: PaymentStatus?, error: String?) {
            // Status strings must match exactly. IN_PROGRESS schedules another poll with no limit
            // on repeats, SUCCESS reports the id, and anything else, including null, ends in an
            // error.
            if (t != null && "IN_PROGRESS" == t.status) {
                // Poll the status again after a delay while the payment is still in progress
                handlerWrapper.schedule({ requestPaymentStatus(paymentId) }, POLL_DELAY_MILLIS)

            } else if (t != null && "SUCCESS" == t.status) {
                notifyPaymentSuccess(paymentId)
            } else {
                notifyError("Error: null response for payment Id: $paymentId with error: $error")
            }
        }

        /**
         * A transport failure ends polling.
         */
        override fun onFailure(t: Throwable) {
            notifyError("Error: couldn't get transaction status for payment Id, " + paymentId + ": " + t.localizedMessage)
        }
    }

    /**
     * Receives the outcomes of a startAddCard run.
     */
    interface AddCardListener {
        fun onError(error: String)
        fun onAddCardFailed()
        fun onEncryptionFailed()
        fun onPaymentSuccess(paymentId: Int)
        fun onRedirect(url: String)
        fun onNoCardFound()
    }

    /**
     * Receives only the error and success outcomes of verification.
     */
    interface VerifyCardListener {
        fun onError(error: String)
        fun onSuccess(paymentId: Int)
    }

    companion object {
        /**
         * 2 seconds gives 2000 ms between status polls.
         */
        private val POLL_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2)
    }
}
