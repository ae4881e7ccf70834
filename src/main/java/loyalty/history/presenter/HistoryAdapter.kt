package loyalty.history.presenter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ColorResources
import app.base.Throttle
import app.rewards.loyalty.context
import app.rewards.loyalty.formatLocalizedNumber
import app.rewards.loyalty.localeOf
import app.rewards.loyalty.showIf
import app.rewards.loyalty.databinding.ItemLoyaltyHistoryBinding
import com.calvator.loyalty.history.model.EventType
import com.calvator.loyalty.history.model.HistoryItem
import java.text.SimpleDateFormat

internal class HistoryAdapter(
    private val context: Context,
    private val items: List<HistoryItem>,
    private val onViewOffer: ((String) -> Unit)?,
    private val userLanguage: () -> String?
) : RecyclerView.Adapter<HistoryViewHolder>() {

    /**
     * The locale is read once here, so later changes to userLanguage do not affect dates.
     */
    private val dateFormat = SimpleDateFormat(
        "d MMM yyyy",
        // Locale derived from the user language.
        localeOf(userLanguage())
    )
    private val historyState = Throttle()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            ItemLoyaltyHistoryBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: HistoryViewHolder,
        position: Int
    ) {
        val item = items[position]
        with(holder.binding) {

            description.text = item.description2
            // A zero or negative timestamp shows no date.
            timestamp.text = if (item.timestamp2 > 0) dateFormat.format(item.timestamp2) else ""

            // The description follows the locale's text direction.
            description.textDirection = View.TEXT_DIRECTION_LOCALE

            // A zero icon resource means no icon.
            icon.setImageDrawable(
                item.eventType.category.iconRes
                    .takeIf { it != 0 }
                    ?.let { g.b.l.a.a.d(context(), it) }
            )

            val formattedAmount = formatAmount(item)

            with(amount) {
                text = formattedAmount
                // The amount is always laid out left to right.
                textDirection = View.TEXT_DIRECTION_LTR

                // The amount view is hidden when no amount could be formatted.
                showIf(
                    view = this,
                    formattedAmount.isNotBlank()
                )
            }

            showIf(
                view = viewOfferButton,
                show = item.eventType.isVoucherEvent
            )

            // Set on every row, even where the button is hidden. The offer opens only when
            // resetIfExpired returns false and onViewOffer is non-null.
            viewOfferButton.setOnClickListener {
                if (!historyState.resetIfExpired()) {
                    onViewOffer?.invoke(item.eventId2)
                }
            }

            // Promotion to gold gets a special background.
            root.background = if (item.eventType == EventType.USER_PROMOTED_TO_GOLD) {
                ColorDrawable(g.i.k.a.d(context(), ColorResources.loyalty_history_gold_bg))
            } else {
                // Cleared for other rows so a recycled view does not keep the gold background.
                null
            }
        }
    }

    /**
     * Formats the item's amount in the user language, negated for burn and voucher
     * events. Returns an empty string when there is no amount or it can't be formatted.
     */
    private fun formatAmount(
        item: HistoryItem
    ): String {
        // The amount is truncated to Int: 12.9 becomes 12, and a burn of 50 becomes -50. A null
        // amount or a null formatting result returns "".
        item.amount2?.toInt()
            ?.apply {
                formatLocalizedNumber(
                    // Remember to add a negative sign for burn events.
                    if (item.eventType.isBurnEvent || item.eventType.isVoucherEvent) -this else this,
                    userLanguage()
                )?.let { return it }
            }
        return ""
    }

}
