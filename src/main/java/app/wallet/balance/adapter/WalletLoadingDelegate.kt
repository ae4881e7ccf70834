/*
 * Supplies the loading placeholder row for the wallet balance list. modelClass ties it to
 * BalanceState.Loading, createViewHolder inflates a fresh view with the parent's context, and the
 * holder carries no fields.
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
 * Shows the item_wallet_loading layout for each BalanceState.Loading row; onBind sets nothing, as
 * the layout is static.
 */
class WalletLoadingDelegate : TypedDelegate<BalanceState.Loading, WalletLoadingDelegate.WalletLoadingViewHolder> {
    override val modelClass: Class<BalanceState.Loading>
        get() = BalanceState.Loading::class.java

    override fun bind(position: Int, item: BalanceState.Loading, holder: WalletLoadingViewHolder) {
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself; the parent is
     * still passed so the layout's params are resolved.
     */
    override fun createViewHolder(parent: ViewGroup): WalletLoadingViewHolder = WalletLoadingViewHolder(
        view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.item_wallet_loading, parent, false)
    )

    class WalletLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
