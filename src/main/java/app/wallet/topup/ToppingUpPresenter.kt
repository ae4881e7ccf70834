/*
 * Submits a top-up and reports its outcome to a ToppingUpResultView and form analytics. topUp
 * either reports success at once or stores the client reference and asks the view to show a 3-D
 * Secure challenge. onVerificationSucceeded then sends that reference with the challenge answer to
 * the verify use case. pendingAuth and transactionId are shared between the two calls, so
 * verification relies on a prior topUp that ended in a redirect.
 */
package app.wallet.topup

import app.coroutines.DispatcherProvider
import app.resources.WeakViewModel
import app.topup.model.TopUp
import app.topup.tracking.TopUpAnalytics
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import app.wallet.usecase.ThreeDsVerifyUseCase
import app.wallet.usecase.TopUpUseCase
import java.net.URLEncoder

class ToppingUpPresenter(
  private val topUpUseCase: TopUpUseCase,
  private val topUpFollowUpUseCase: ThreeDsVerifyUseCase,
  private val analytics: TopUpAnalytics,
  private val dispatchers: DispatcherProvider,
) : WeakViewModel<ToppingUpResultView>() {

  /**
   * Set on each non-null submit and read after verification; if it is still null then,
   * verification is reported as a failure.
   */
  private var pendingAuth: TopUp? = null
  /**
   * Stays empty until a Redirect result stores its client reference, which is then sent to verify.
   */
  private var transactionId = ""

  fun topUp(topUp: TopUp?) {
    analytics.formTracker().onSubmit()

    if (topUp != null) {
      pendingAuth = topUp
      launchScope(dispatchers.defaultDispatcher) {
        val job = asyncScope(dispatchers.mainDispatcher) {
          topUpUseCase.run(topUp)
        }.await()

        // A failed Result shows the error, while a successful null value updates neither view nor
        // analytics.
        if (job.exceptionOrNull() != null) {
          analytics.formTracker().onFailure()
          view?.showTopUpError()
        }
        if (job.isSuccess) {
          when (val result = job.getOrNull()) {
            null -> Unit
            is TopUpUseCase.TopUpResult.Completed -> {
              analytics.formTracker().onSuccess()
              view?.showTopUpSuccess(topUp.amount.toInt(), topUp.currency)
            }

            is TopUpUseCase.TopUpResult.Redirect -> {
              transactionId = result.clientReference
              view?.showThreeDsChallenge(result.issuerUrl, result.md, result.paRequest)
            }
          }
        }
      }
    } else {
      analytics.formTracker().onFailure()
      view?.showTopUpError()
    }
  }

  /**
   * A cancel counts as a failure for both analytics and the view.
   */
  fun cancelTopUp() {
    analytics.formTracker().onFailure()
    view?.showTopUpError()
  }

  fun onVerificationSucceeded(md: String, paResponse: String) {
    // 3ds challenge completed, confirm it with the follow-up call
    launchScope(dispatchers.defaultDispatcher) {
      val verifyThreeDs = asyncScope(dispatchers.mainDispatcher) {
        // Both values are URL-encoded as UTF-8 before sending, so a '+' becomes "%2B" and a space
        // becomes '+'.
        val md = URLEncoder.encode(md, "UTF-8")
        val paRes = URLEncoder.encode(paResponse, "UTF-8")
        val threeDsResponse =
          ThreeDsVerifyUseCase.ThreeDsResponse(transactionId, md, paRes)
        topUpFollowUpUseCase.verify(threeDsResponse)
      }.await()

      val topUp = pendingAuth
      // Success needs a true verify result and the amount stored by topUp.
      if (verifyThreeDs && topUp != null) {
        analytics.formTracker().onSuccess()
        view?.showTopUpSuccess(topUp.amount.toInt(), topUp.currency)
      } else {
        analytics.formTracker().onFailure()
        view?.showTopUpError()
      }
    }
  }
}
