/*
 * Maps the Error state to a row inflated from a fixed layout with no click handling, so the wallet
 * list shows it as a single static row.
 */
package app.wallet.balance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import wallet.balance.BalanceState

/**
 * Renders BalanceState.Error, not BalanceState.Loading, using the item_wallet_error layout. Nothing
 * is bound because the layout is static.
 */
class ErrorDelegate: TypedDelegate<BalanceState.Error, ErrorDelegate.ErrorViewHolder> {

    override val modelClass: Class<BalanceState.Error> = BalanceState.Error::class.java

    override fun bind(position: Int, item: BalanceState.Error, holder: ErrorViewHolder) {}

    /**
     * Inflates a new view for each holder, and the item passed to bind is never read.
     */
    override fun createViewHolder(parent: ViewGroup): ErrorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_wallet_error, parent, false)
        return ErrorViewHolder(view)
    }

    class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
