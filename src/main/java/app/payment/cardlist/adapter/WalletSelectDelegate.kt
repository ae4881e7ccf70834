/*
 * Renders one wallet-balance row of the payment list and reports taps on it. The bind method picks
 * a text colour from the enabled and selected flags, writes the currency code and amount, and
 * swaps the icon. The click listener is attached only once per holder in createViewHolder, and it
 * reads whatever item bind last stored on that holder.
 */
package app.payment.cardlist.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.inject.AuthRepository
import app.format.money.CurrencyFormatter
import app.list.delegate.TypedDelegate
import app.payment.cardlist.PaymentItem
import app.ui.extensions.setTextColorRes
import app.order.tracking.setBackground
import app.view.click.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_wallet_select.*
import payment.model.WalletBalance

class WalletSelectDelegate(
    private val configRepository: AuthRepository,
    private val selectListener: (WalletBalance) -> Unit
) : TypedDelegate<PaymentItem.Wallet, WalletSelectDelegate.ViewHolder> {

    override val modelClass = PaymentItem.Wallet::class.java

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, item: PaymentItem.Wallet, holder: ViewHolder) {
        // Disabled is checked first, so a wallet that is both disabled and selected still gets
        // now_black80 rather than the green.
        val itemColor = when {
            !item.enabled -> R.color.now_black80
            item.selected -> R.color.calvatorGreen100
            else -> R.color.black100
        }

        // The click listener is created once per holder, so it sees a new item after recycling
        // only because of this assignment.
        holder.item = item

        holder.radioButton.isChecked = item.selected
        // The checked state is still set for disabled rows; only the radio button's visibility
        // changes.
        holder.radioButton.isVisible = item.enabled

        val balance = item.balance
        // The code and the amount are joined by one space. With no session, the amount is shown
        // through plain toString instead of CurrencyFormatter.
        holder.walletAmount.text = "${balance.currency.code} " +
            (configRepository.getSession()?.let { CurrencyFormatter.formatFloat(balance.amount, it) } ?: balance.amount.toString())
        holder.walletAmount.setTextColorRes(itemColor)
        holder.paymentMethodTv.setTextColorRes(itemColor)

        val iconId = if (item.enabled) R.drawable.ic_calvator_pay_green else R.drawable.ic_calvator_pay_grey
        holder.paymentMethodIconIv.setBackground(iconId)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val holder = ViewHolder(parent.inflate(R.layout.item_wallet_select))

        holder.itemView.setOnClickListener {
            // The item is null until the first bind, so an earlier tap does nothing. Taps on
            // disabled wallets are dropped here too.
            holder.item?.let {
                if (it.enabled) {
                    selectListener.invoke(it.balance)
                }
            }
        }

        return holder
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        var item: PaymentItem.Wallet? = null
    }
}
