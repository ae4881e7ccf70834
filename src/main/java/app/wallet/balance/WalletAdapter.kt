/*
 * Builds the wallet list adapter by handing a diff-manager factory and six view delegates to
 * DelegatingDiffAdapter, and each delegate turns one BalanceState variant into a row. The
 * callbacks passed in go straight to the delegates that own the matching buttons. When the list
 * changes, the factory chain below produces a DiffListManager, and WalletDiffCallback does that
 * manager's comparisons for each update.
 */
package app.wallet.balance

import androidx.recyclerview.widget.RecyclerView
import app.cache.inject.AuthRepository
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.DiffListManager
import app.wallet.balance.adapter.BalanceDelegate
import app.wallet.balance.adapter.CardItemDelegate
import app.wallet.balance.adapter.CardTitleDelegate
import app.wallet.balance.adapter.CreateCardDelegate
import app.wallet.balance.adapter.ErrorDelegate
import app.wallet.balance.adapter.WalletLoadingDelegate
import wallet.balance.BalanceState

class WalletAdapter(
    configRepository: AuthRepository,
    topUpListener: () -> Unit,
    cardClickListener: (String) -> Unit,
    addNewCardListener: () -> Unit
) : DelegatingDiffAdapter<BalanceState>(
    DiffCallbackCreator,
    BalanceDelegate(configRepository, topUpListener),
    CardItemDelegate(cardClickListener),
    CreateCardDelegate(addNewCardListener),
    CardTitleDelegate(),
    ErrorDelegate(),
    WalletLoadingDelegate()
) {
    /**
     * As an object, one shared instance serves every WalletAdapter. Given an adapter, it returns a
     * DiffListManager tied to that adapter and to ItemDiffCallbackFactory.
     */
    object DiffCallbackCreator : (RecyclerView.Adapter<*>) -> DiffListManager<BalanceState> {
        override fun invoke(it: RecyclerView.Adapter<*>) = DiffListManager<BalanceState>(it, ItemDiffCallbackFactory)
        object ItemDiffCallbackFactory :
            (List<BalanceState>, List<BalanceState>) -> WalletDiffCallback {
            // Called with the previous and next lists, and returns a fresh WalletDiffCallback for
            // that one comparison.
            override fun invoke(old: List<BalanceState>, new: List<BalanceState>)
                    = WalletDiffCallback(old, new)
        }
    }
}
