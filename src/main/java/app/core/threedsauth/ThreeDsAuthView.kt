/*
 * View contract that the add-card presenter drives: showing a 3DS request with its transaction
 * reference, loading and progress states, hints, errors, success, and finishing with a card that
 * may be null.
 */
package app.core.threedsauth

import com.calvator.pay.addcard.addcard.home.models.Card
import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest
import presenter.PresenterView

interface ThreeDsAuthView : PresenterView {
    fun showAuthRequest(threeDsAuthRequest: ThreeDsAuthRequest, transactionReference: String)
    fun showLoading()
    fun showExpiryHint()
    fun hideLoading()
    fun showMainView()
    fun hideProgress()
    fun showRequestFailedError()
    fun showSuccess()
    fun showCvvHint()
    fun finishWithCard(card: Card?)
}
