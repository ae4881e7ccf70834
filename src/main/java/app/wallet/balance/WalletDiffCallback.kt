/*
 * Tells the list differ which BalanceState rows count as the same item and whether their contents
 * changed.
 */
package app.wallet.balance

import android.annotation.SuppressLint
import app.view.ext.diff.ListDiffCallback
import wallet.balance.BalanceState

class WalletDiffCallback(
    oldList: List<BalanceState>,
    newList: List<BalanceState>
) : ListDiffCallback<BalanceState>(oldList, newList){

    /**
     * Cards match by id, and every other variant matches any instance of its own type. So a
     * Balance whose amount changed stays the same row and is updated in place rather than removed
     * and re-inserted.
     */
    override fun itemsEqual(old: BalanceState, new: BalanceState): Boolean = anyTrue(
            old is BalanceState.Card && new is BalanceState.Card && old.id == new.id,
            old is BalanceState.Balance && new is BalanceState.Balance,
            old is BalanceState.Header && new is BalanceState.Header,
            old is BalanceState.Footer && new is BalanceState.Footer,
            old is BalanceState.Error && new is BalanceState.Error,
            old is BalanceState.Loading && new is BalanceState.Loading
    )

    /**
     * Uses equals on BalanceState, so the equality the states define decides whether a matched row
     * is rebound.
     */
    @SuppressLint("DiffUtilEquals")
    override fun contentsEqual(old: BalanceState, new: BalanceState) = old == new
}
