/*
 * Turns the Footer state into a fixed add-card row whose tap runs the addNewCardListener passed in
 * through WalletAdapter. The listener is attached once when the holder is created, so bind has
 * nothing to do and recycled holders keep it.
 */
package app.wallet.balance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import app.view.click.setSafeOnClickListener
import wallet.balance.BalanceState

class CreateCardDelegate(
    private val addNewCardListener: () -> Unit
) : TypedDelegate<BalanceState.Footer, CreateCardDelegate.CreateCardViewHolder>{

    override val modelClass: Class<BalanceState.Footer> = BalanceState.Footer::class.java

    override fun bind(position: Int, item: BalanceState.Footer, holder: CreateCardViewHolder) {}

    override fun createViewHolder(parent: ViewGroup): CreateCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_wallet_create_card, parent, false)
        return CreateCardViewHolder(view).also { createCardViewHolder ->
            createCardViewHolder.itemView.setSafeOnClickListener {
                addNewCardListener()
            }
        }
    }

    class CreateCardViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
