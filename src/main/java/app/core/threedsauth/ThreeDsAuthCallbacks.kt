/*
 * Callbacks reporting add-card results: a failure code, an added card or loaded wallet, a required
 * 3DS challenge, and the 3DS outcome.
 */
package app.core.threedsauth

import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest

interface ThreeDsAuthCallbacks {
    fun onAddCardFailed(errorCode: String)
    fun onCardAdded(cardId: Int)
    fun onWalletLoaded(walletId: String)
    fun onAuthRequired(transactionReference: String, request: ThreeDsAuthRequest)
    fun onThreeDsSucceeded()
    fun onThreeDsFailed()
    fun onThreeDsFinished()
}
