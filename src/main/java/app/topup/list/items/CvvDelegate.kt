/*
 * Shows the CVV input row for AddCardOption items and passes each edit of its text to
 * cvvChangeListener as the whole current string. bind sets nothing, so a rebound holder keeps
 * whatever text its field already holds.
 */
package app.topup.list.items

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.TypedDelegate
import app.order.tracking.setViewBackgroundWithoutResettingPadding
import app.res.strings.LayoutIds
import app.ui.util.EmptyTextWatcher
import app.view.click.inflate
import app.wallet.topup.TopUpOption
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_top_up_cvv.*

class CvvDelegate(
    private val cvvChangeListener: (cvv: String) -> Unit
) : TypedDelegate<TopUpOption.AddCardOption, CvvDelegate.CvvViewHolder> {
    override val modelClass: Class<TopUpOption.AddCardOption>
        get() = TopUpOption.AddCardOption::class.java

    override fun bind(position: Int, item: TopUpOption.AddCardOption, holder: CvvViewHolder) {
    }

    override fun createViewHolder(parent: ViewGroup): CvvViewHolder {
        val vh = CvvViewHolder(parent.inflate(LayoutIds.item_top_up_cvv))

        vh.cvvValueEt.setViewBackgroundWithoutResettingPadding(null)
        vh.cvvValueEt.addTextChangedListener(object : EmptyTextWatcher() {
            // Fires for every change, whether typed or set from code, and sends the full text
            // rather than the changed span; nothing is filtered, so empty text is sent too.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val value = sequence.toString()
                cvvChangeListener(value)
            }
        })
        return vh
    }

    class CvvViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
