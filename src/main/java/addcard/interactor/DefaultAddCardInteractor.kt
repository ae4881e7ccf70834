/*
 * Drives the add-card flow and reports every outcome to one callback object set through onResult.
 * start loads the wallet id, retrying on failure. Add-card and error JSON from the web page is
 * parsed into a Result. handleOutcome then either fetches the new card id, asks for 3-D Secure
 * authentication, or reports a failure. After authentication, completeTransaction sends the result
 * to the payment service and passes the reply through handleOutcome again. Coroutines run on the
 * main dispatcher and are cancelled in onDestroy.
 */
package addcard.interactor

import com.app.network.result.ApiResult
import app.core.threedsauth.ThreeDsAuthCallbacks
import app.core.threedsauth.AddCardInteractor
import addcard.model.CardIdResult
import addcard.model.CardResult
import addcard.model.CompletedTransaction
import addcard.model.EmptyWallet
import addcard.model.ErrorResult
import addcard.model.NoCard
import addcard.model.RedirectTransaction
import addcard.model.Result
import addcard.model.Unavailable
import addcard.model.WalletResult
import addcard.model.WalletSuccess
import addcard.api.services.ConsumerService
import addcard.api.services.PaymentService
import presenter.CoroutineScopedPresenter
import com.calvator.pay.addcard.addcard.home.models.AddCardErrorResponse
import com.calvator.pay.core.api.responsedtos.AddCardResponse
import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultAddCardInteractor(
    private val paymentService: PaymentService,
    private val consumerService: ConsumerService
) :
    CoroutineScopedPresenter(Dispatchers.Main), AddCardInteractor {
    /**
     * Must be set through onResult before start, completeTransaction or any parse method runs,
     * because every path ends in a call on it and reading it unset throws.
     */
    private lateinit var interactorOut: ThreeDsAuthCallbacks

    private var retryCount = 0

    override fun onResult(result: ThreeDsAuthCallbacks?) {
        // A null argument is ignored, so the previously set callbacks stay in place.
        result?.let { interactorOut = it }
    }

    override fun start() {
        startWalletIdLoad()
    }

    override fun completeTransaction(transactionReference: String, paRes: String) {
        // Reported before the network call, so the finish event is tracked even if the call fails.
        interactorOut.onThreeDsFinished()
        launch {
            when (val response = paymentService.completeTransaction(transactionReference, paRes)) {
                is ApiResult.ApiSuccess -> {
                    val result = response.value
                    // Only a CompletedTransaction counts as success; a repeated redirect or an
                    // error reply is tracked as a failure and then still handled below.
                    if (result is CompletedTransaction) interactorOut.onThreeDsSucceeded() else interactorOut.onThreeDsFailed()
                    handleOutcome(result)
                }
                else -> {
                    interactorOut.onThreeDsFailed()
                    // Any non-success ApiResult is reported as the failure code "SERVER".
                    handleOutcome(Unavailable)
                }
            }
        }
    }

    fun startWalletIdLoad() = attemptWalletIdLoad(true)

    private fun attemptWalletIdLoad(willRetryOnFailure: Boolean) {
        launch {
            when (val walletResponse = paymentService.getUserWallet()) {
                is ApiResult.ApiSuccess -> dispatchStatus(walletResponse.value, willRetryOnFailure)
                is ApiResult.ApiFailure -> {
                    // With the counter below five the retry flag stays true, so a failing service
                    // is tried six times in all: the first call, four retries flagged true, and a
                    // last one flagged false whose failure ends the loop.
                    if (!willRetryOnFailure) return@launch
                    // Retries stop once five failures have been counted
                    retryCount++
                    attemptWalletIdLoad(if (retryCount < 5) true else false)
                }
            }
        }
    }

    /**
     * The flag tells whether one more load may follow, so an empty wallet triggers at most a
     * single extra attempt.
     */
    private fun dispatchStatus(walletUserResult: WalletResult, willRetryOnFailure: Boolean) {
        when (walletUserResult) {
            is WalletSuccess -> interactorOut.onWalletLoaded(walletUserResult.walletId)
            is EmptyWallet -> if (willRetryOnFailure) attemptWalletIdLoad(false)
        }
    }

    /**
     * Central switch for every parsed or returned Result; each branch ends in exactly one callback
     * or in the card-id request.
     */
    private fun handleOutcome(responseStatus: Result) {
        when (responseStatus) {
            is CompletedTransaction -> requestCardId(responseStatus)
            is RedirectTransaction -> {
                val redirectionInfo = responseStatus.redirectionInfo
                val threeDsAuthRequest = ThreeDsAuthRequest(
                    redirectionInfo.issuerUrl, redirectionInfo.data.requestData,
                    redirectionInfo.data.messageDigest
                )
                interactorOut.onAuthRequired(responseStatus.transactionReference, threeDsAuthRequest)
            }
            is ErrorResult -> interactorOut.onAddCardFailed(responseStatus.errorCode)
            is Unavailable -> interactorOut.onAddCardFailed("SERVER")
        }
    }

    /**
     * The card id is looked up by the transaction reference of the completed payment.
     */
    private fun requestCardId(paymentResponse: CompletedTransaction) {
        launch {
            when (val cardIdResponse =
                consumerService.getCardId(paymentResponse.transactionReference)) {
                is ApiResult.ApiSuccess -> handleCardIdResult(cardIdResponse.value)
                is ApiResult.ApiFailure -> Unit
            }
        }
    }

    private fun handleCardIdResult(cardResult: CardResult) {
        val cardId = when (cardResult) {
            is CardIdResult -> cardResult.cardId
            is NoCard -> -1
        }
        interactorOut.onCardAdded(cardId)
    }

    override fun onDestroy() {
        cancelAll()
    }

    override fun handleErrorResponse(errorJson: String) {
        try {

            val errorResponse = Moshi.Builder()
                .build()
                .adapter(AddCardErrorResponse::class.java)
                .fromJson(errorJson)
            // A body that parses but has no errorCode is reported with an empty code.
            handleOutcome(ErrorResult(errorResponse?.errorCode ?: ""))
        } catch (exception: Exception) {
            handleOutcome(ErrorResult("Parser"))
        }
    }

    override fun handleAddCardResponse(jsonData: String) {
        val response = try {
            parseAddCardResponse(jsonData)
        } catch (exception: Exception) {
            null
        }

        if (response == null) {
            // Unparseable JSON and a literal null body both become an error with an empty code.
            handleOutcome(ErrorResult(""))
            return
        }
        when (response.status) {
            "SUCCESSFUL" -> return handleOutcome(CompletedTransaction(response.transactionReference))
            "REDIRECT_SHOPPER" -> {
                // A REDIRECT_SHOPPER reply is expected to carry redirect data.
                val redirectionInfo = response.redirect!!
                handleOutcome(RedirectTransaction(response.transactionReference, redirectionInfo))
                return
            }
        }
        // Any other status, or none, ends as an error with the response's appCode or an empty
        // code.
        handleOutcome(ErrorResult(response.appCode ?: ""))
    }

    private fun parseAddCardResponse(jsonData: String): AddCardResponse? {
        return Moshi.Builder()
            .build()
            .adapter(AddCardResponse::class.java)
            .fromJson(jsonData)
    }
}
