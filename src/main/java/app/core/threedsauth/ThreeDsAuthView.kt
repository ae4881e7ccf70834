package app.core.threedsauth

import com.calvator.pay.addcard.addcard.home.models.Card
import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest
import presenter.PresenterView

interface ThreeDsAuthView : PresenterView {
    fun showAuthRequest(authRequired: ThreeDsAuthRequest, codeQueryParam: String)
    fun hideLoading()
    fun showProgress()
    fun showCompleted()
    fun showError()
    fun showCardError()
    fun showRequestFailedError()
    fun showWebView()
    fun showRetry()
    /**
     * The Card is nullable, so implementations must also handle the case with no card.
     */
    fun showCard(card: Card?)
}
