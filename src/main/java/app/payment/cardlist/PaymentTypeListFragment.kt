/*
 * Shows a list of payment choices (cards, cash, wallet and an add-card row) and closes once one is
 * picked. The injected presenter is attached in onViewCreated and pushes rows through showCards.
 * The delegating adapter hands each row to the delegate whose item type matches. Picking a card,
 * cash or wallet row first tells the presenter and then dismisses with that PaymentSource. Tapping
 * add-card goes through the presenter, which may open either add-card screen, and a successful
 * return from either calls presenter.onCardAdded.
 */
package app.payment.cardlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.inject.AuthRepository
import app.list.delegate.DelegatingDiffAdapter
import app.payment.cardlist.adapter.AddCardDelegate
import app.payment.cardlist.adapter.CardSelectDelegate
import app.payment.cardlist.adapter.CashSelectDelegate
import app.payment.cardlist.adapter.WalletSelectDelegate
import app.presentation.base.BaseLegacyFragment
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import payment.model.ObscuredCard
import payment.model.PaymentSource
import payment.model.WalletBalance
import com.calvator.now.app.presentation.screens.profile.payment.card.list.PaymentTypeListPresenter
import com.calvator.now.app.presentation.screens.wallet.NowAddCardActivity
import com.calvator.pay.addcard.addcard.home.views.AddCardActivity
import javax.inject.Inject

class PaymentTypeListFragment : BaseLegacyFragment(), PaymentTypeListView {

    companion object {
        /**
         * Stores the three values under fixed keys; a null paymentSource is stored as null.
         */
        fun newInstance(paymentSource: PaymentSource?, basketTotalPrice: Double, paymentOptions: PaymentTypeListPresenter.PaymentOptions) =
            PaymentTypeListFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("payment", paymentSource)
                    putDouble("BASKET_TOTAL_PRICE", basketTotalPrice)
                    putParcelable("PAYMENT_OPTIONS", paymentOptions)
                }
            }
    }

    @Inject
    lateinit var presenter: PaymentTypeListPresenterContract
    @Inject
    lateinit var configRepository: AuthRepository
    /**
     * Assigned only in onViewCreated, so showCards must not run before the view exists or this
     * lateinit read throws.
     */
    lateinit var adapter: DelegatingDiffAdapter<PaymentItem>


    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun getLayoutRes() = LayoutIds.fragment_card_list

    override fun openAddCardScreen() {
        activity?.let {
            // Both add-card screens use request code 1681, so onActivityResult handles their
            // results the same way; with no attached activity nothing is started.
            startActivityForResult(AddCardActivity.createIntent(it), 1681)
        }
    }

    override fun openNowAddCardScreen() {
        startActivityForResult(Intent(context, NowAddCardActivity::class.java), 1681)
    }

    /**
     * The presenter is told of the choice before the fragment dismisses, so the selection is
     * recorded even though the screen closes right after.
     */
    fun onCardSelected(card: ObscuredCard) {
        PaymentSource.CardPayment(card).also {
            presenter.selectPaymentMethod(it)
            dismissWithResult(it)
        }
    }

    fun onCashSelected() {
        presenter.selectPaymentMethod(PaymentSource.CashPayment)
        dismissWithResult(PaymentSource.CashPayment)
    }

    fun onWalletSelected(walletBalance: WalletBalance) {
        PaymentSource.WalletPayment(walletBalance).also {
            presenter.selectPaymentMethod(it)
            dismissWithResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and any other request codes are ignored, so the list is only refreshed
        // after a card was actually added.
        if (1681 != requestCode || resultCode != Activity.RESULT_OK)
            return

        presenter.onCardAdded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each delegate claims one PaymentItem subtype through its modelClass; the add-card row
        // goes to the presenter, while the other three select and dismiss here.
        val delegates = arrayOf(
                CardSelectDelegate(this::onCardSelected),
                CashSelectDelegate(this::onCashSelected),
                AddCardDelegate { presenter.onAddCardSelected() },
                WalletSelectDelegate(configRepository, this::onWalletSelected)
        )

        adapter = DelegatingDiffAdapter(*delegates)

        requireView().findViewById<RecyclerView>(ViewIds.cardsRv).apply {
            adapter = this@PaymentTypeListFragment.adapter
            // A zero change duration makes a rebound row, such as one whose selection flipped,
            // update at once instead of fading.
            itemAnimator?.setChangeDuration(0L)
        }

        // Attached only after the adapter is set on the list, so any items the presenter shows
        // straight away have somewhere to go.
        presenter.attach(this, viewLifecycleOwner)
        // Tapping the header closes the picker with no payment choice reported.
        requireView().findViewById<TextView>(ViewIds.cardPickerHeaderTv).setOnClickListener {
            dismiss()
        }
    }

    override fun showCards(items: List<PaymentItem>) {
        adapter.setItems(items)
    }
}
