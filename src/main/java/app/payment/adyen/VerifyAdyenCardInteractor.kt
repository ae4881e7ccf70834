/*
 * Verifies a card by handing the payload to the add-card flow and blocking until its listener
 * reports back. The callback is then turned into a VerifyCardResult. The result starts as failure
 * and is overwritten only by the listener or the catch block. On success, the payment id is also
 * used to update user attributes and to record CARD as the user's payment type.
 */
package app.payment.adyen

import app.coroutines.DispatcherProvider
import app.domain.tracking.UpdateBrazeUserAttributesInteractor
import app.payment.adyen.VerifyCardUseCase.Input
import app.payment.adyen.VerifyCardUseCase.VerifyCardResult
import app.util.coroutines.launchScope
import payment.PaymentType
import payment.addcard.AddCardFlow
import java.util.concurrent.CountDownLatch
import timber.log.Timber

class VerifyAdyenCardInteractor(
    private val updateUserPaymentInteractor: UpdateUserPaymentInteractor,
    private val adyenManager: AddCardFlow,
    private val updateBrazeUserCardsUseCase: UpdateBrazeUserAttributesInteractor,
    private val dispatchers: DispatcherProvider

) : VerifyCardUseCase {
    override suspend fun run(input: Input): VerifyCardResult {
        var result: VerifyCardResult = VerifyCardResult.VerifyCardFailure
        try {
            // A count of one means the first listener callback releases await.
            val latch = CountDownLatch(1)
            adyenManager.startVerifyCard(
                input.payload,
                verifyCardListener = object : AddCardFlow.VerifyCardListener {
                    override fun onError(error: String) {
                        Timber.d("onAddCardFailure + $error")
                        result = VerifyCardResult.VerifyCardFailure
                        latch.countDown()
                    }

                    override fun onSuccess(paymentId: Int) {
                        result = VerifyCardResult.Success(paymentId)
                        // The two updates run inside the block launched on the main dispatcher,
                        // separately from the value this method returns.
                        launchScope(dispatchers.mainDispatcher) {
                            updateBrazeUserCardsUseCase.run()
                            updateUserPaymentInteractor.run(
                                UpdateUserPaymentInteractor.UserPaymentInput(PaymentType.CARD, paymentId)
                            )
                        }
                        latch.countDown()
                    }

                }
            )

            // Blocks until the verification listener reports a result.
            latch.await()

        } catch (e: Exception) {
            Timber.e(e, "Verify Card")
            // Any exception thrown while starting the flow or waiting is reported as failure.
            result = VerifyCardResult.VerifyCardFailure
        }

        return result

    }
}
