package app.wallet.balance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import wallet.balance.BalanceState

/**
 * Shows the item_wallet_loading layout for each BalanceState.Error row; onBind sets nothing, so
 * the row looks the same whatever the error holds.
 */
class WalletLoadingDelegate : TypedDelegate<BalanceState.Error, WalletLoadingDelegate.WalletLoadingViewHolder> {
    override val modelClass: Class<BalanceState.Error>
        get() = BalanceState.Error::class.java

    override fun bind(position: Int, item: BalanceState.Error, holder: WalletLoadingViewHolder) {
    }

    override fun createViewHolder(parent: ViewGroup): WalletLoadingViewHolder = WalletLoadingViewHolder(
        view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.item_wallet_loading, parent, false)
    )

    class WalletLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
