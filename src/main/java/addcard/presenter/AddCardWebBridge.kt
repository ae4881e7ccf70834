/*
 * Connects the add-card web page, the screen and the interactor. Methods marked
 * JavascriptInterface give the page its token, wallet URL, language and keys, and pass form
 * results to the interactor. Interactor callbacks store the wallet id and card id and update the
 * view and analytics. Activity results close the loop: request code 11 sends the 3-D Secure result
 * back to the interactor, and request code 2 finishes the screen with the saved card. The view
 * must be attached before any view-touching method runs.
 */
package addcard.presenter

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import app.core.threedsauth.AddCardPresenter
import app.core.threedsauth.ThreeDsAuthCallbacks
import app.core.threedsauth.AddCardInteractor
import app.core.threedsauth.ThreeDsAuthView
import addcard.analytics.AddCardAnalytics
import environment.config.AppEnvironment
import presenter.CoroutineScopedPresenter
import app.redirect.ThreeDsRedirect
import app.threeds.ThreeDsVerification
import app.payments.events.AppContext
import app.payments.events.PaymentConfig
import com.calvator.pay.addcard.addcard.home.models.Card
import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest
import java.util.UUID

class AddCardWebBridge(
    private val eventsListener: AddCardAnalytics,
    val interactor: AddCardInteractor,
    private val configurationProvider: AppContext,
    private val environment: AppEnvironment,
    private val authenticationProvider: PaymentConfig,
    private val threeDsCallbackUrlProvider: ThreeDsRedirect
) : CoroutineScopedPresenter(), AddCardPresenter, ThreeDsAuthCallbacks {

    /**
     * Null until onWalletLoaded runs; getWalletUrl depends on it.
     */
    private var walletId: String? = null
    private var cardId: Int = -1
    /**
     * The card number parts come from the page in onAddCardResult and are used only in
     * completeWithCard.
     */
    private var cardBin = ""
    private var last4Digits = ""

    /**
     * Every view call assumes attachView has already run; otherwise reading this property throws.
     */
    lateinit var view: ThreeDsAuthView

    override fun onStart() {
        interactor.start()
        eventsListener.trackScreenOpened()
    }

    override fun attachView(view: ThreeDsAuthView) {
        this.view = view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 11: 3-D Secure verification finished, 2: card added
        when (requestCode) {
            11 -> handleThreeDsResult(resultCode, data)
            2 -> completeWithCard()
        }
    }

    @JavascriptInterface
    fun showRequestFailedError(error: String) = interactor.handleErrorResponse(error)

    @JavascriptInterface
    fun onAddCardResult(data: String, cardBin: String, last4Digits: String) {
        // Stored before the response is handled, so a later completeWithCard sees the digits for
        // this submission.
        this.cardBin = cardBin
        this.last4Digits = last4Digits
        interactor.handleAddCardResponse(data)
    }

    @JavascriptInterface
    fun onSubmitClicked() = eventsListener.trackSubmitCard()

    @JavascriptInterface
    fun getToken(): String = if (configurationProvider.isLoggedIn) {
        "Bearer ${authenticationProvider.apiKey}"
    } else {
        authenticationProvider.guestAuthorization
    }

    @JavascriptInterface
    fun getWalletUrl(): String = environment.paymentsBaseUrl() + "v1/wallets/$walletId/cards"

    @JavascriptInterface
    fun getLanguage(): String = configurationProvider.userLocale.language

    @JavascriptInterface
    fun getIdempotencyToken() = UUID.randomUUID().toString()

    @JavascriptInterface
    fun getCallbackUrl() = threeDsCallbackUrlProvider.getRedirectUrl()

    @JavascriptInterface
    fun getProviderAccessKey() = authenticationProvider.appId

    @JavascriptInterface
    fun showLoader() = view.showLoading()

    @JavascriptInterface
    fun showExpiryHint() = view.showExpiryHint()

    @JavascriptInterface
    fun showCvvHint() = view.showCvvHint()

    @JavascriptInterface
    fun hideLoader() = view.hideLoading()

    override fun onWalletLoaded(walletId: String) {
        this.walletId = walletId
    }

    override fun onAuthRequired(transactionReference: String, threeDsAuthRequest: ThreeDsAuthRequest) {
        eventsListener.trackThreeDsRedirect()
        view.showAuthRequest(threeDsAuthRequest, transactionReference)
    }

    override fun onDestroy() {
        interactor.onDestroy()
        cancelAll()
    }

    override fun onCardAdded(cardId: Int) {
        // The id is kept for completeWithCard; view.showSuccess does not finish the screen by
        // itself.
        this.cardId = cardId
        view.showSuccess()
    }

    override fun onAddCardFailed(errorCode: String) {
        // Loading is hidden here because failures can arrive while the loader is still on screen.
        view.hideLoading()
        view.showRequestFailedError()
        eventsListener.trackError(errorCode)
    }

    override fun onThreeDsFinished() = eventsListener.trackFinishThreeDs()

    override fun onThreeDsSucceeded() = eventsListener.trackThreeDsSuccess()

    override fun onThreeDsFailed() = eventsListener.trackThreeDsFailure()

    override fun onPageFinished() {
        view.hideProgress()
        view.showMainView()
    }

    private fun handleThreeDsResult(resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a user cancel, is tracked as
        // "THREE_DS_CANCELLED"; the loader is hidden first because showFailure does not hide it.
        if (resultCode != Activity.RESULT_OK) {
            hideLoader()
            showFailure("THREE_DS_CANCELLED")
        } else {
            // A missing extra or missing transaction id leaves an empty transaction reference.
            val resultData = data?.getParcelableExtra<ThreeDsVerification>("VERIFICATION_REQUEST_DATA")
            verifyThreeDs(resultData?.transactionId ?: "", resultData?.paResponse ?: "67678")
        }
    }

    private fun showFailure(failureMessage: String) {
        view.showRequestFailedError()
        eventsListener.trackError(failureMessage)
    }

    private fun completeWithCard() {
        // Builds the masked number from the stored parts, e.g. bin "411111" and last digits "1234"
        // give "411111*****-1234".
        val cardLast4Digits = cardBin + "*****" + "-" + last4Digits
        val card = Card(cardId, "", cardLast4Digits, "", "")
        view.finishWithCard(card)
        eventsListener.trackAddCardSuccess(card)
    }

    private fun verifyThreeDs(transactionReference: String, paRes: String) {
        // The interactor's reply comes back through onThreeDsSucceeded or onThreeDsFailed, then
        // onCardAdded, onAuthRequired or onAddCardFailed.
        interactor.completeTransaction(transactionReference, paRes)
    }

}
