/*
 * Shows the user's cards in a bottom sheet and reports a chosen card or an add-card tap to a host
 * listener. newInstance stores the payment id in the arguments, with null stored as 0.
 * onViewCreated builds the adapter, binds the presenter and asks it to load cards for that id. The
 * presenter answers through showCards. The host must call setListener; without a listener, taps
 * only close the sheet.
 */
package app.payment.cardlist

import android.content.Context
import android.os.Bundle
import android.view.View
import app.R
import app.di.FragmentInjector
import app.injection.wallet.WalletNavigator
import app.list.delegate.DelegatingDiffAdapter
import app.payment.cardlist.adapter.AddCardDelegate
import app.payment.cardlist.adapter.CardSelectDelegate
import app.resources.BottomSheetPermissionDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_card_list.*
import payment.model.ObscuredCard

class CardListFragment : BottomSheetPermissionDialog(), CardListView {

    companion object {
        fun newInstance(paymentId: Int?): CardListFragment {
            return CardListFragment()
                .apply {
                    arguments =
                        Bundle().apply { putInt("paymentId", paymentId ?: 0) }
                }
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_card_list

    @Inject
    lateinit var presenter: CardListPresenter
    @Inject
    lateinit var navigator: WalletNavigator

    private lateinit var adapter: DelegatingDiffAdapter<PaymentItem>
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // inject dependencies
        FragmentInjector.injectFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is rebuilt in each onViewCreated, so the old one is detached from the list
        // when the view goes away.
        cardsRv.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = DelegatingDiffAdapter(
            CardSelectDelegate(::onCardSelected),
            AddCardDelegate(::addNewCard)
        )
        cardsRv.adapter = adapter
        cardPickerHeaderTv.setOnClickListener { dismiss() }

        presenter.bindView(this)
        // A missing argument falls back to 0, so a card is preselected only if one has id 0.
        presenter.loadCards(arguments?.getInt("paymentId", 0) ?: 0)
    }

    override fun showCards(items: List<PaymentItem>) {
        adapter.setItems(items)
    }

    private fun onCardSelected(card: ObscuredCard) {
        listener?.onCardSelected(card)
        // The listener is notified before dismissing, so it gets the choice while the sheet is
        // still open.
        dismiss()
    }

    private fun addNewCard() {
        listener?.onAddNewCard()
        dismiss()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {

        fun onCardSelected(card: ObscuredCard)

        fun onAddNewCard()
    }
}
