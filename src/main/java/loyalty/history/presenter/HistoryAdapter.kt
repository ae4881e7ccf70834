package loyalty.history.presenter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ColorResources
import app.base.Throttle
import app.base.context
import app.base.formatNumber
import app.base.localeOf
import app.base.showIf
import app.loyalty.databinding.LoyaltyHistoryBinding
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
            LoyaltyHistoryBinding.inflate(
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

            description.text = item.description
            // A zero or negative timestamp shows no date.
            timestamp.text = if (item.timestamp > 0) dateFormat.format(item.timestamp) else ""

            // The description follows the locale's text direction.
            description.textDirection = View.TEXT_DIRECTION_LOCALE

            // A zero icon resource means no icon.
            icon.setImageDrawable(
                item.eventType.category.iconResId
                    .takeIf { it != 0 }
                    ?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(context(), it) }
            )

            val formattedAmount = formatAmount(item)

            with(amount) {
                text = formattedAmount
                // The amount is always laid out left to right.
                textDirection = View.TEXT_DIRECTION_LTR

                // The amount view is hidden when no amount could be formatted.
                showIf(
                    formattedAmount.isNotBlank()
                )
            }

            viewOfferButton.showIf(
                item.eventType.isVoucherEvent
            )

            // Set on every row, even where the button is hidden. The offer opens only when
            // isThrottled is false and onViewOffer is non-null.
            viewOfferButton.setOnClickListener {
                if (!historyState.isThrottled) {
                    item.eventId?.let { onViewOffer?.invoke(it) }
                }
            }

            // Promotion to gold gets a special background.
            root.background = if (item.eventType == EventType.USER_PROMOTED_TO_GOLD) {
                ColorDrawable(androidx.core.content.ContextCompat.getColor(context(), ColorResources.loyalty_history_gold_bg))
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
        item.amount?.toInt()
            ?.apply {
                formatNumber(
                    // Remember to add a negative sign for burn events.
                    if (item.eventType.isBurnEvent || item.eventType.isVoucherEvent) -this else this,
                    userLanguage()
                )?.let { return it }
            }
        return ""
    }

}
