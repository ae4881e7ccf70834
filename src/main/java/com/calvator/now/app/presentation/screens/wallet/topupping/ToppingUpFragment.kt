/*
 * Shows a wallet top-up while a presenter runs it, and resumes it after a 3-D Secure check. Each
 * time the view is created, it binds the presenter and picks an action from the activity-scoped
 * VerificationViewModel: pass on a stored 3-D Secure result, cancel on Success, or otherwise start
 * a top-up from the TopUp argument. It then sets the state to Failure. The presenter answers
 * through showTopUpError, showTopUpSuccess or showThreeDsChallenge, and the last one leads to the
 * verification screen, whose result returns through the shared state.
 */
package com.calvator.now.app.presentation.screens.wallet.topupping

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import app.resources.BaseFragment
import app.shared.client.core.R
import app.injection.wallet.VerificationResult
import app.injection.wallet.VerificationViewModel
import app.injection.wallet.WalletEvent
import app.injection.wallet.WalletNavigator
import app.android.SpannableResources
import app.ui.extensions.setTextRes
import app.android.spanned
import app.topup.model.TopUp
import app.wallet.topup.ToppingUpPresenter
import app.wallet.topup.ToppingUpResultView
import com.calvator.now.app.presentation.screens.wallet.WalletActivity
import kotlinx.android.synthetic.main.fragment_walet_top_up_done.*

class ToppingUpFragment : BaseFragment(), ToppingUpResultView, WalletActivity.WalletBackHandler {

    private val sharedViewModel: VerificationViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(VerificationViewModel::class.java)
        } ?: throw IllegalStateException("You can not get shared view model, because Activity is not attached to fragment")
    }

    // presenter, navigator and resManager are lateinit, so they must be assigned before
    // onViewCreated, or first use throws UninitializedPropertyAccessException.
    lateinit var presenter: ToppingUpPresenter

    lateinit var navigator:WalletNavigator

    override val layoutRes: Int get() = R.layout.fragment_walet_top_up_done

    lateinit var resManager: SpannableResources

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topUpDoneBtn.setOnClickListener{
            // Disabling the button first stops repeated taps from issuing several back presses.
            it.isEnabled = false
            requireActivity().onBackPressed()
        }
        presenter.bindView(this)
        // After the verification screen pops back, the state holds its ThreeDsResult; the else
        // branch covers Failure and any other state, so a view recreated with nothing new stored
        // starts topUp again.
        when (val state = sharedViewModel.state) {
            is VerificationResult.ThreeDsResult -> presenter.onVerificationSucceeded(state.md, state.paResponse)
            is VerificationResult.Success -> presenter.cancelTopUp()
            else -> {
                val topUp = arguments?.getParcelable<TopUp?>(KEY_TOP_UP)
                presenter.topUp(topUp)
            }
        }
        // Consumes the stored result so it is acted on once; the next onViewCreated without a new
        // result falls to the else branch.
        sharedViewModel.state = VerificationResult.Failure
    }

    override fun onDestroyView() {
        // Unbinding before super.onDestroyView keeps a running top-up from reaching views that are
        // torn down there; onViewCreated binds the next view.
        presenter.unbindView()
        super.onDestroyView()
    }

    var toppingUpDone = false

    // Returns true until showProcessingState has run, that is, while the top-up has not yet
    // finished.
    override fun isBackHandled(): Boolean = !toppingUpDone

    override fun showTopUpError() {
        showProcessingState()
        failedIcon.visibility = View.VISIBLE
        titleTv.setTextRes(R.string.wallet_toppingUpFaildTitle)
        subTitleTv.setTextRes(R.string.wallet_toppingUpFaildDescription)
        topUpDoneBtn.setTextRes(R.string.default_ok)

    }

    // Shared by the error and success views: hides the pay icon and spinner, shows the subtitle
    // and button, and from then on lets back presses through.
    fun showProcessingState(){
        payIcon.visibility = View.GONE
        topUpProgress.hide()
        subTitleTv.visibility = View.VISIBLE
        topUpDoneBtn.visibility = View.VISIBLE
        toppingUpDone = true
    }

    override fun showTopUpSuccess(amount:Int, currency:String) {
        showProcessingState()
        titleTv.setTextRes(R.string.wallet_balanceToppedUp)
        // Example: amount 150 and currency EUR insert "EUR 150", coloured black100, into the
        // wallet_successfullyAdded text.
        subTitleTv.text = resManager.getSpannedString(R.string.wallet_successfullyAdded,
                spanned("$currency $amount") { addForegroundColor(R.color.black100) })
        topUpDoneBtn.setTextRes(R.string.default_done)
        doneIv.visibility = View.VISIBLE
        doneIv.playAnimation()

    }

    override fun showThreeDsChallenge(issuerUrl: String, md: String, paRequest: String) {
        // The event carries the action id towards the verification screen, together with the
        // issuer URL, md and paRequest that it posts.
        navigator.handleEvent(WalletEvent.ShowThreeDs(R.id.action_toppingUpFragment_to_toppingUpCardVerificationFragment,
                issuerUrl, md, paRequest))
    }

    companion object {
        private const val KEY_TOP_UP = "ToppingUpFragment.TOP_UP_KEY"

        class TopUpArgs(private val data: WalletEvent.ShowToppingUp) : NavDirections {
            override fun getActionId(): Int = data.amount
            /**
             * Stores the TopUp under KEY_TOP_UP, the key onViewCreated reads when no verification
             * result is pending.
             */
            override fun getArguments(): Bundle =
                    Bundle().apply { putParcelable(KEY_TOP_UP, data.topUp) }
        }

        fun createArgs(data: WalletEvent.ShowToppingUp): NavDirections = TopUpArgs(data)
    }
}
