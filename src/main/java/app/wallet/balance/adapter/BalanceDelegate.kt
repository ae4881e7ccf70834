/*
 * Renders the balance row: a formatted amount, its currency, a label and a color that depend on
 * the sign, and a top-up button. When a Balance state carries an old amount that differs from the
 * current one, bind uses a ValueAnimator to count the whole-number part up or down. The exact
 * final amount, currency and color are written only when the animation ends. Formatting goes
 * through the session from the AuthRepository and falls back to the raw number.
 */
package app.wallet.balance.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.getColorCompat
import app.cache.inject.AuthRepository
import app.format.money.CurrencyFormatter
import app.list.delegate.TypedDelegate
import app.res.strings.ColorResources
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.ui.extensions.setTextRes
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_wallet_balance.*
import wallet.balance.BalanceState
import kotlin.math.abs

class BalanceDelegate(
    private val configRepository: AuthRepository,
    private val onTopUpClick: () -> Unit
) : TypedDelegate<BalanceState.Balance, BalanceDelegate.BalanceViewHolder>{

    /**
     * One animator per delegate, shared by every holder it binds. bind cancels it first, so a new
     * bind stops any count-up that is still running.
     */
    private var animator: ValueAnimator? = null

    override val modelClass: Class<BalanceState.Balance> = BalanceState.Balance::class.java

    override fun bind(position: Int, item: BalanceState.Balance, holder: BalanceViewHolder) {

        // Cancelling also delivers onAnimationEnd, so an interrupted count-up still writes its own
        // final amount before this bind writes the new one.
        animator?.cancel()
        // The click handler disables the button to block repeat taps, and rebinding turns it back
        // on.
        holder.topUpBtn.isEnabled = true

        if(item.oldBalance == item.currentBalance) {
            holder.balanceTv.setBalanceText(item.currentBalance)
            bindCurrencyAndColor(item, holder)
        } else {

            // The count-up runs on whole numbers and keeps the old fraction fixed. Going from old
            // 12.5 to current 20.75 shows 12.5, 13.5 … 20.5, then onAnimationEnd sets 20.75. toInt
            // truncates toward zero, so -3.5 gives -3 with a fraction of -0.5.
            val oldBalanceIntPart = item.oldBalance.toInt()
            val decimalPart: Float = item.oldBalance - oldBalanceIntPart
            val currentBalanceInt = item.currentBalance.toInt()

            animator = ValueAnimator.ofInt(oldBalanceIntPart, currentBalanceInt)

            animator?.addUpdateListener {
                holder.balanceTv.setBalanceText((it.animatedValue as Int)+decimalPart)
            }

            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    holder.balanceTv.setBalanceText(item.currentBalance)
                    bindCurrencyAndColor(item, holder)
                }
            })

            // The first matching branch wins: a difference of 10 takes 300 ms, 15 takes 700 ms, 25
            // takes 1000 ms and 50 takes 2000 ms.
            val diff = abs(currentBalanceInt - oldBalanceIntPart)

            animator?.duration = when(diff) {
                in 0..10-> 300
                in 10..20 -> 700
                in 10..30 -> 1000
                else -> 2000
            }.toLong()

            animator?.start()
        }
    }

    override fun createViewHolder(parent: ViewGroup): BalanceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_wallet_balance, parent, false)
        val holder = BalanceViewHolder(view)
        holder.topUpBtn.setOnClickListener {
            it.isEnabled = false // to avoid multiple clicks
            onTopUpClick()
        }
        return holder
    }

    /**
     * Formats with CurrencyFormatter when a session exists. With no session, the plain Float
     * string is shown.
     */
    private fun TextView.setBalanceText(value: Float) {
        text = configRepository.getSession()?.let { CurrencyFormatter.formatFloat(value, it) } ?: value.toString()
    }

    /**
     * A negative balance gets the negative label and the alert color. Zero and above get the
     * available label in black.
     */
    private fun bindCurrencyAndColor(item: BalanceState.Balance, holder: BalanceViewHolder) {
        holder.currencyTv.text = item.currency
        val context = holder.itemView.context

        val (balanceLabelId, balanceColorId) = when {
            item.currentBalance < 0 -> StringResourceIds.wallet_negativeBalance to
                    context.getColorCompat(ColorResources.calvator_alert)
            else -> StringResourceIds.wallet_availableBalance to
                    context.getColorCompat(ColorResources.black100)
        }
        holder.balanceLabelTv.setTextRes(balanceLabelId)
        holder.balanceTv.setTextColor(balanceColorId)
    }

    /**
     * LayoutContainer lets the synthetic accessors such as balanceTv and topUpBtn find their views
     * in containerView.
     */
    class BalanceViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
