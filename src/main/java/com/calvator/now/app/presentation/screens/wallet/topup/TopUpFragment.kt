/*
 * Runs the wallet top-up screen: it lists top-up amount options, takes a custom amount, card
 * choice and CVV, and passes each input to TopUpPresenter, which drives the screen back through
 * the TopUpView methods. The presenter is bound in onViewCreated once the adapter exists and
 * unbound in onDestroyView. Screen changes are sent as WalletEvent objects to WalletNavigator.
 * Card choice goes through a child CardListFragment that reports back through the
 * CardListFragment.Listener methods.
 */
package com.calvator.now.app.presentation.screens.wallet.topup

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import app.fragment.showToast
import app.android.hideKeyboard
import app.android.showSingle
import app.ui.extensions.setChangeAnimationEnabled
import app.platform.client.main.R
import app.payment.cardlist.CardListFragment
import app.injection.wallet.GotItDialog
import app.injection.wallet.WalletEvent
import app.injection.wallet.WalletNavigator
import app.topup.list.TopUpAdapter
import app.resources.BaseFragment
import payment.model.ObscuredCard
import app.topup.model.TopUp
import app.wallet.topup.TopUpView
import app.wallet.topup.TopUpOption
import app.wallet.topup.TopUpPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wallet_top_up.*

class TopUpFragment : BaseFragment(), TopUpView, TopUpAdapter.AmountSelectionListener, CardListFragment.Listener {

    @Inject
    lateinit var navigator: WalletNavigator

    @Inject
    lateinit var presenter: TopUpPresenter

    // Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var adapter: TopUpAdapter

    override val layoutRes: Int get() {
        return R.layout.fragment_wallet_top_up
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The retry button sits inside the error layout, so it can only be tapped while
        // showLoadingError has made that layout visible.
        technicalIssuesLayout.findViewById<View>(R.id.errorRetryButton).setOnClickListener { presenter.loadData() }

        topUpBtn.setOnClickListener { presenter.submitPayment() }

        recyclerView.setChangeAnimationEnabled(false)

        // Taps on a preset amount come back to this fragment as onAmountSelected. Custom amount
        // text and card taps go straight to the presenter. CVV edits go through cvvIsChanged.
        adapter = TopUpAdapter(
            this,
            presenter::setCustomAmount,
            presenter::onSelectedCardClicked,
            this::cvvIsChanged
        )
        recyclerView.adapter = adapter

        // The adapter must exist before binding, because loadData can lead to showOptions,
        // which uses the lateinit adapter.
        presenter.bindView(this)
        presenter.loadData()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        topUpBtn.isEnabled = enabled
    }

    private fun cvvIsChanged(cvv: String) {
        presenter.setCvv(cvv)
    }

    override fun onAddNewCard() {
        presenter.onAddCardClicked()
    }

    override fun showAddCardDialog() {
        GotItDialog.newInstance(
            R.string.wallet_addCard,
            R.string.wallet_addCardDescription,
            R.drawable.ic_card,
            R.string.wallet_addCard
        )
            .apply {
                // Confirming the dialog calls onAddCardClicked, the same presenter method that
                // onAddNewCard calls.
                onGotIt = { presenter.onAddCardClicked() }
            }
            .show(requireFragmentManager(), null)
    }

    override fun onAmountSelected(optionId: Int) {
        presenter.selectOption(optionId)
    }

    // List state: list and button shown, progress and error layout hidden. With showLoading and
    // showLoadingError, exactly one of these three states is visible at a time.
    override fun showOptions(items: List<TopUpOption>) {
        progressBar.isGone = true
        technicalIssuesLayout.isGone = true
        recyclerView.isVisible = true
        topUpBtn.isVisible = true
        adapter.submitList(items)
    }

    // Loading state: only the progress bar shows, and the list, button and error layout are
    // hidden.
    override fun showLoading() {
        progressBar.isVisible = true
        technicalIssuesLayout.isGone = true
        recyclerView.isGone = true
        topUpBtn.isGone = true
    }

    // Hides only the progress bar and leaves the list, button and error layout as they were.
    override fun hideLoading() {
        progressBar.isGone = true
    }

    override fun showFeatureDisabled() {
        showToast(getString(R.string.ERROR_SERVICE_NOT_AVAILABLE))
    }

    override fun showLoadingError() {
        progressBar.isGone = true
        technicalIssuesLayout.isVisible = true
        recyclerView.isGone = true
        topUpBtn.isGone = true
    }

    // The minimum is turned into text and placed in the format string, so a minimum of 50 appears
    // as "50" in the toast.
    override fun showAmountError(amountMinimum: Int) {
        getString(R.string.error_validationAmountSmall, amountMinimum.toString())
            .let { showToast(it) }
    }

    override fun showAmountTooBigError(amountMaximum: Int) {
        getString(R.string.error_validationAmountBig, amountMaximum.toString())
            .let { showToast(it) }
    }

    // Sends the OpenAddCardScreen event with no destination id. openAddCard below instead names
    // the add-card action explicitly and passes true.
    override fun openAddCardScreen() = navigator.handleEvent(WalletEvent.AddCardEvent.OpenAddCardScreen)

    override fun onCardSelected(card: ObscuredCard) = presenter.selectCard(card)

    // The card list opens with this card preselected and reports the choice back through
    // onCardSelected.
    override fun showCardPicker(paymentMethod: ObscuredCard) {
        // The picker gets the current card's id so that card opens already selected.
        val cardListFragment = CardListFragment.newInstance(paymentMethod.id)
        cardListFragment.setListener(this)
        // Shown through childFragmentManager, so the picker is owned by this fragment.
        cardListFragment.showSingle(childFragmentManager)
    }

    // Moves to the topping-up screen and hands it the TopUp object the presenter supplied.
    override fun showToppingUp(topup: TopUp) {
        navigator.handleEvent(
            WalletEvent.ShowToppingUp(
                R.id.action_topUpFragment_to_toppingUpFragment,
                topup
            )
        )
    }

    fun openAddCard() {
        navigator.handleEvent(
            WalletEvent.AddCardEvent.AddCardDetails(
                R.id.action_topUpFragment_to_addNewCardFragment,
                true
            )
        )
    }

    override fun onDestroyView() {
        // Unbinds before the view hierarchy is destroyed, so the presenter stops targeting views
        // that are going away. The keyboard is hidden after super returns.
        presenter.unbindView()
        super.onDestroyView()
        activity?.hideKeyboard()
    }

    companion object {
        fun createArgs(data: WalletEvent.ShowTopUp): NavDirections =
            object : NavDirections {
                override fun getActionId() = data.amount

                // Bundle.EMPTY is the framework's shared empty bundle, so the action carries no
                // arguments.
                override fun getArguments() = Bundle.EMPTY
            }
    }

}
