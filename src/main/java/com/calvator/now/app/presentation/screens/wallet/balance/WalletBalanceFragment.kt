/*
 * Shows the wallet balance screen as a RecyclerView of BalanceState items that
 * WalletBalancePresenter supplies through the WalletBalanceView callbacks implemented here.
 * Adapter callbacks go to the presenter or to openAddNewCard, and the presenter answers with
 * openTopUp, showCardDetails and the like. Those calls become WalletEvent objects handed to
 * WalletNavigator. The presenter is bound in onViewCreated and told to load on each onResume, with
 * one forced reload after setShouldRefresh(true).
 */
package com.calvator.now.app.presentation.screens.wallet.balance

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.resources.BaseFragment
import payment.model.ObscuredCard as Card
import lib.core.delivery.app.R
import app.injection.wallet.VerificationResult
import app.injection.wallet.VerificationViewModel
import app.injection.wallet.WalletEvent
import app.injection.wallet.WalletNavigator
import app.wallet.balance.WalletAdapter
import app.fragment.showToast
import app.cache.inject.AuthRepository
import wallet.balance.BalanceState
import wallet.balance.WalletBalancePresenter
import wallet.balance.WalletBalanceView
import app.ui.extensions.setChangeAnimationEnabled

class WalletBalanceFragment : BaseFragment(),
    WalletBalanceView {

    /**
     * Because the flag lives in the companion, it is shared by every instance of this fragment. It
     * also survives the fragment being recreated, so another screen can set it before this one
     * resumes.
     */
    companion object {
        // When set, the next onResume forces a full reload of the balance data.
        private var shouldRefresh = false
        fun setShouldRefresh(value: Boolean) {
            shouldRefresh = value
        }
    }

    /**
     * These lateinit properties must be set before onViewCreated. That is where the lazy adapter
     * first reads them and where the presenter is bound, and reading an unset lateinit property
     * throws.
     */
    lateinit var presenter: WalletBalancePresenter

    lateinit var navigator: WalletNavigator

    lateinit var configRepository: AuthRepository

    /**
     * The adapter is built on first use in onViewCreated. The bound references capture the
     * presenter instance held at that moment, so the presenter must not be replaced afterwards.
     */
    private val adapter by lazy {
        WalletAdapter(
            configRepository,
            presenter::onTopUpClicked,
            presenter::onCardSelected,
            this::openAddNewCard
        )
    }

    override val layoutRes = R.layout.fragment_wallet_balance

    /**
     * The ViewModel is scoped to the activity, so other fragments of the same activity share this
     * instance. It is first read in onViewCreated, so the throw only happens if that read comes
     * while the fragment is detached.
     */
    private val sharedViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(VerificationViewModel::class.java)
        } ?: throw IllegalStateException("You can not get shared view model, because Activity is not attached to fragment")
    }

    /**
     * onResume runs after onViewCreated, so the presenter is already bound when loading begins. It
     * also runs after the activity's onActivityResult (delivered after onStart), so the refresh the
     * add-card result asks for happens on this return.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            presenter.loadData(true)
            shouldRefresh = false
        } else {
            presenter.loadData()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created, the shared verification state is reset to Failure.
        sharedViewModel.state = VerificationResult.Failure
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            adapter
        // Turns off change animations on the list, likely so that setItems updates appear without
        // them.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setChangeAnimationEnabled(
            false
        )
        // The presenter is bound last, after the adapter is attached. A showItems call from the
        // presenter therefore always finds the list ready, and onResume's loadData runs on a bound
        // presenter.
        presenter.bindView(this)
    }

    override fun openTopUp() {
        navigator.handleEvent(WalletEvent.ShowTopUp(R.id.action_walletBalanceFragment_to_topUpFragment))
    }

    override fun onWalletHistoryDisabled() {
        showToast(getString(R.string.ERROR_SERVICE_NOT_AVAILABLE))
    }

    override fun openWalletHistory() {
        // This sends the OpenAddCardScreen event through the navigator.
        navigator.handleEvent(WalletEvent.AddCardEvent.OpenAddCardScreen)
    }

    fun openAddNewCard() {
        navigator.handleEvent(
            WalletEvent.AddCardEvent.AddCardDetails(
                R.id.action_walletBalanceFragment_to_addNewCardFragment,
                false
            )
        )
    }

    override fun showCardDetails(card: Card) {
        navigator.handleEvent(
            WalletEvent.ShowCardInfo(
                R.id.action_walletBalanceFragment_to_cardInfoFragment,
                card
            )
        )
    }

    override fun showItems(list: List<BalanceState>) {
        // The adapter's item list is replaced with the presenter's latest list.
        adapter.setItems(list)
    }
}
