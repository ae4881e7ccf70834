/*
 * Draws the Header state as a title row from a fixed layout. bind has nothing to set, and
 * WalletDiffCallback matches this row across updates by its type alone.
 */
package app.wallet.balance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import wallet.balance.BalanceState

class CardTitleDelegate : TypedDelegate<BalanceState.Header, CardTitleDelegate.CardTitleViewHolder> {

    override val modelClass: Class<BalanceState.Header> = BalanceState.Header::class.java

    /**
     * Empty because the inflated layout carries all the content, and nothing from the Header item
     * is read.
     */
    override fun bind(position: Int, item: BalanceState.Header, holder: CardTitleViewHolder) {}

    override fun createViewHolder(parent: ViewGroup): CardTitleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_wallet_card_title, parent, false)
        return CardTitleViewHolder(view)
    }

    class CardTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
