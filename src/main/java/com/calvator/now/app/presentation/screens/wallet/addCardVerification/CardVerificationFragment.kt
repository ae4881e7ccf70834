/*
 * Runs the card verification step of the wallet flow and shows its outcome, using a presenter that
 * calls back through CardNavigationListener. Each time the view is created, it reads the result
 * left in the shared VerificationViewModel and then resets it to Failure. HtmlPayload goes to
 * onVerifyCardPayloadReceived, Success goes to cancelVerification, and anything else goes to
 * saveCard. onCardNumber opens the 3-D Secure screen. onBack and onNext render the failure or
 * success result, and the done button or the back key then navigates on the basis of isSuccess.
 */
package com.calvator.now.app.presentation.screens.wallet.addCardVerification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import app.core.client.main.R
import app.injection.wallet.VerificationResult
import app.injection.wallet.VerificationViewModel
import app.injection.wallet.WalletEvent
import app.injection.wallet.WalletNavigator
import app.injection.wallet.verification.CardVerificationPresenter
import app.ui.extensions.setTextRes
import app.android.finishOk
import app.resources.BaseFragment
import app.card.navigation.CardNavigationListener
import com.calvator.now.app.presentation.screens.wallet.NowAddCardActivity
import com.calvator.now.app.presentation.screens.wallet.WalletActivity
import kotlinx.android.synthetic.main.fragment_walet_card_verification.*

class CardVerificationFragment : BaseFragment(), CardNavigationListener, WalletActivity.WalletBackHandler {

    // Both lateinit fields must be set before onViewCreated runs, otherwise accessing them throws.
    lateinit var presenter: CardVerificationPresenter

    lateinit var navigator: WalletNavigator

    // resultShown decides whether back navigates at all, and isSuccess chooses where
    // navigateAfterVerification goes.
    private var resultShown = false
    private var isSuccess = false

    private val sharedViewModel: VerificationViewModel by lazy {
        val activity = this.activity ?: throw IllegalStateException(
            "You can not get shared view model, because Activity is not attached to fragment")
        ViewModelProviders.of(activity).get(VerificationViewModel::class.java)
    }

    // Opens the 3-D Secure page for the given url
    override fun onCardNumber(url: String) {
        // The 3-D Secure fragment overwrites this with Failure as soon as its view is created.
        sharedViewModel.state = VerificationResult.Success
        navigator.handleEvent(WalletEvent.ShowVerificationUrl(R.id.cardVerificationWith3dsFragment, url))
    }

    // Renders the failure result; the button then leads back.
    override fun onBack() {
        showResult()
        titleTv.setTextRes(R.string.wallet_verificationErrorTitle)
        subTitleTv.setTextRes(R.string.wallet_verificationErrorDescription)
        topUpDoneBtn.setTextRes(R.string.wallet_addAnotherCard)
        verificationErrorIc.visibility = View.VISIBLE
        isSuccess = false
    }

    // Renders the success result with the done animation.
    override fun onNext() {
        showResult()
        doneIv.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
        titleTv.setTextRes(R.string.wallet_verificationSuccessTitle)
        subTitleTv.setTextRes(R.string.wallet_verificationSuccessDescription)
        topUpDoneBtn.setTextRes(R.string.default_done)
        isSuccess = true
    }

    // Always consumes back; before a result is shown, pressing back does nothing.
    override fun isBackHandled(): Boolean {
        if (resultShown) {
            navigateAfterVerification()
        }
        return true
    }

    override val layoutRes: Int get() = R.layout.fragment_walet_card_verification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topUpDoneBtn.apply {
            setOnClickListener {
                // Disabled on the first tap, so repeated taps cannot navigate twice.
                it.isEnabled = false
                navigateAfterVerification()
            }
        }

        presenter.bindView(this)

        when (val state = sharedViewModel.state) {
            is VerificationResult.HtmlPayload -> {
                presenter.onVerifyCardPayloadReceived(
                    arguments?.getParcelable(CARD_KEY), state.payload)
            }
            is VerificationResult.Success -> {
                presenter.cancelVerification()
            }
            else -> {
                presenter.saveCard(arguments?.getParcelable(CARD_KEY))
            }
        }
        // Reset so that a later re-creation of this view does not replay the same result; it would
        // take the saveCard branch instead.
        sharedViewModel.state = VerificationResult.Failure
    }

    // Swaps the progress state for the result button and arms back navigation.
    private fun showResult() {
        topUpProgress.hide()
        payIcon.visibility = View.GONE
        topUpDoneBtn.visibility = View.VISIBLE
        resultShown = true
    }

    private fun navigateAfterVerification() {
        if (isSuccess) {
            // It defaults to false when there are no arguments; argsFor fills this flag from
            // isSaved.
            val fromTopUp = arguments?.getBoolean(FROM_TOP_UP_KEY) ?: false
            if (fromTopUp) {
                navigator.handleEvent(WalletEvent.ShowTopUp(R.id.action_cardVerificationFragment_to_topUpFragment))
            } else if (activity is NowAddCardActivity) {
                (activity as NowAddCardActivity).finishOk()
            } else {
                navigator.navigateToStep(R.id.walletBalanceFragment, false)
            }
        } else {
            // After a failure, the user always goes back a step.
            navigator.navigateBack()
        }
    }

    companion object {
        private const val FROM_TOP_UP_KEY = "FROM_TOP_UP_KEY"
        private const val CARD_KEY = "CARD_KEY"

        fun argsFor(data: WalletEvent.ShowCardVerification): NavDirections {
            return CardVerificationArgsProvider(data)
        }

        /**
         * Packs the flag and the card into the arguments and uses the event's id as the navigation
         * action.
         */
        private class CardVerificationArgsProvider(private val data: WalletEvent.ShowCardVerification): NavDirections {
            override fun getArguments(): Bundle {
                return Bundle().apply {
                    putBoolean(FROM_TOP_UP_KEY, data.isSaved)
                    putParcelable(CARD_KEY, data.card)
                }
            }

            override fun getActionId(): Int {
                return data.id
            }

        }
    }
}
