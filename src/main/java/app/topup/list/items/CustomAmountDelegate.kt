/*
 * Binds and drives the editable custom amount row of the top-up list. bind writes the item's
 * amount, currency label and checked state into the holder. The text watcher set up in
 * createViewHolder turns typed text into an Int for amountListener, while taps on the row or the
 * input report the row's id to the shared AmountSelectionListener. The forwardAmountChanges flag
 * is held by the delegate, not by each holder, so it is cleared for the span of every bind and set
 * again at its end.
 */
package app.topup.list.items

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.res.strings.LayoutIds
import app.topup.list.TopUpAdapter
import app.wallet.topup.TopUpOption
import app.view.click.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_top_up_custom_amount.*
import timber.log.Timber

class CustomAmountDelegate(
    private val listener: TopUpAdapter.AmountSelectionListener,
    private val amountListener: (amount: Int) -> Unit,
) : TypedDelegate<TopUpOption.CustomOption, CustomAmountDelegate.CustomAmountViewHolder> {
    // Text changes reach amountListener only while this is true; onBind clears it while it sets the input
    private var forwardAmountChanges = false

    override val modelClass: Class<TopUpOption.CustomOption>
        get() = TopUpOption.CustomOption::class.java

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, item: TopUpOption.CustomOption, holder: CustomAmountViewHolder) {
        // Cleared first so the setText calls below do not echo the bound amount back to
        // amountListener.
        forwardAmountChanges = false
        holder.holderItem = item

        holder.amountCurrencyTv.text = "${item.currency} "

        if (item.amount > 0) {
            // Show the stored amount with the cursor at its end
            val customValue = item.amount.toString()
            holder.topUpAmount.setText(customValue)
            // For example, amount 250 gives the text "250" with the cursor at index 3.
            holder.topUpAmount.setSelection(customValue.length)
            holder.amountCurrencyTv.visibility = View.VISIBLE
        } else {
            // No amount yet: empty input, currency hidden
            holder.topUpAmount.setText("")
            holder.amountCurrencyTv.visibility = View.GONE
        }

        holder.itemSelected.isChecked = item.checked
        if (!item.checked) {
            // Not selected: hide the keyboard and drop the focus
            val imm = holder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(holder.topUpAmount.windowToken, 0)
            holder.topUpAmount.clearFocus()
        } else {
            holder.topUpAmount.requestFocus()
        }

        forwardAmountChanges = true
    }

    override fun createViewHolder(parent: ViewGroup): CustomAmountViewHolder {
        val vh = CustomAmountViewHolder(parent.inflate(LayoutIds.item_top_up_custom_amount))
        vh.itemView.setOnClickListener {
            listener.onAmountSelected(vh.holderItem.id)
        }
        // Returning false leaves the touch to the EditText, so it still takes focus and places the
        // cursor; only the finger lift reports the selection.
        vh.topUpAmount.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    listener.onAmountSelected(vh.holderItem.id)
                    false
                }
                else -> false
            }
        }
        vh.topUpAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (sequence == null) return
                val convertedAmount = sequence.toString()
                if (forwardAmountChanges) {
                    // Input that is no number counts as no amount; only non-empty input is logged
                    try {
                        vh.amountCurrencyTv.visibility = View.VISIBLE
                        // For example, "120" sends 120, while "12a" or a value past Int range such
                        // as "3000000000" throws and falls to the catch.
                        amountListener(convertedAmount.toInt())
                    } catch (e: NumberFormatException) {
                        vh.amountCurrencyTv.visibility = View.GONE
                        // Clearing the field also ends here, sending 0 and hiding the currency.
                        amountListener(0)
                        if (convertedAmount.isNotEmpty()) {
                            Timber.e(e)
                        }
                    }
                }
            }
        })

        return vh
    }

    class CustomAmountViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Set in bind; the click and touch listeners read its id when they fire, so they follow
         * the row the holder was last bound to.
         */
        lateinit var holderItem: TopUpOption.CustomOption
    }
}
