/*
 * Renders the rewards status card: the user's points with an expiry note, a gold-status title and
 * message, and a progress bar of completed rides toward required rides. A points value of -1 is
 * treated as not yet loaded, so a progress indicator shows in place of the points and expiry
 * views. Click listeners are attached once per view holder and forward to the callbacks of the
 * holder's item, while onBind fills in the data. Numbers and dates are formatted for the language
 * returned by userLanguage, with dates in UTC. equals and hashCode cover every constructor value.
 */
package app.loyalty.info

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.base.DrawableIds
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.formatNumber
import app.base.localeOf
import app.base.showIf
import app.loyalty.databinding.RewardsDetailBinding
import app.ui.list.BaseListItem
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UserStatusCardItem(private val userLanguage: () -> String,
                         private val userIsGold: Boolean,
                         private val statusMessage: String,
                         private val completedRides: Int,
                         private val requiredRides: Int,
                         private val points: Int,
                         private val pointsExpiringInNextPeriod: Int?,
                         private val pointsExpiryDate: Long?,
                         private val onPointsClicked: () -> Unit,
                         private val onHistoryClicked: () -> Unit,
                         private val onStatusClicked: () -> Unit,
                         private val onMyVouchersClicked : () -> Unit) : BaseListItem<RewardsDetailBinding>(ResourceLayouts.user_status_card_item) {

    /**
     * Built once per item, using the language returned at construction time; the UTC zone keeps
     * the shown day independent of the device's time zone.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", localeOf(userLanguage())).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @SuppressLint("DefaultLocale")
    override fun createViewHolder(itemView: View) = super.createViewHolder(itemView).apply {
        // Capitalizes the label already in the layout once per holder, using the device locale
        // rather than userLanguage.
        binding.pointsText.text = binding.pointsText.text.toString().capitalize(Locale.getDefault())
        // The !! throws if the loyalty_dot drawable cannot be loaded.
        binding.image.setImageDrawable(GradientDotDrawable(AppCompatResources.getDrawable(itemView.context, DrawableIds.loyalty_dot)!!))
        // Reads the callback through the holder's item at click time instead of this, so the
        // holder calls whichever item that property refers to.
        binding.history.setOnClickListener {
            (item as UserStatusCardItem).onHistoryClicked()
        }

        binding.vouchers.setOnClickListener {
            (item as UserStatusCardItem).onMyVouchersClicked()
        }

        binding.pointsTouchArea.setOnClickListener {
            (item as UserStatusCardItem).onPointsClicked()
        }

        binding.statusTouchArea.setOnClickListener {
            (item as UserStatusCardItem).onStatusClicked()
        }
    }

    override val viewType: Int = ResourceLayouts.user_status_card_item

    @SuppressLint("SetTextI18n")
    override fun onBind(binding: RewardsDetailBinding) {
        val context = binding.root.context

        binding.card.isSelected = userIsGold

        // A value of -1 marks points as unavailable: the points and expiry views hide and the
        // progress indicator shows. Any other value does the reverse.
        binding.points.showIf(points != -1)
        binding.expiry.showIf(points != -1)
        binding.pointsProgress.showIf(points == -1)

        if (points != -1) {
            binding.points.text = formatNumber(points, userLanguage())
            // Prepare dates string to show for points expiring on next date
            // and all points expiring on next date
            val expiryText = when {
                // The branches run in order, so a missing or zero expiry date wins even when
                // points are expiring. For example, with 500 points, 200 expiring gives the
                // amount-and-date text, while 500 or null expiring falls through to the date-only
                // text.
                pointsExpiryDate == null || pointsExpiryDate == 0L -> {
                    ""
                }
                pointsExpiringInNextPeriod == 0 -> {
                    // 0 points expiring on next date > show nothing
                    ""
                }
                pointsExpiringInNextPeriod != null && pointsExpiringInNextPeriod < points -> {
                    // Only part of the points expire on next date:
                    // show the expiring amount and its date
                    formatExpiringPoints(context, pointsExpiringInNextPeriod, pointsExpiryDate)
                }
                else -> {
                    // All points expiring on next date, show expiry date
                    formatExpiryDate(context, pointsExpiryDate)
                }
            }

            binding.expiry.text = expiryText
        }

        // Gold users see the gold title; everyone else sees the goal of achieving gold.
        binding.statusTitle.text = context.getString(if (userIsGold) StringResources.calvator_gold else StringResources.achieve_gold)
        binding.statusMessage.text = statusMessage

        // max is set before progress so the value is clamped against the new range; for example, 7
        // of 10 rides fills the bar to 70%.
        binding.goldProgress.max = requiredRides
        binding.goldProgress.progress = completedRides
    }

    /**
     * Format points expiring on given [expiryDate] for next period
     *
     * @param context Context
     * @param pointsExpiringInNextPeriod points expiring on next expiry date
     * @param expiryDate next expiry date to show
     * @return String formatted points expiring for next period
     */
    private fun formatExpiringPoints(context: Context, pointsExpiringInNextPeriod: Int, expiryDate: Long): String {
        // Fills the string's two arguments with the expiring count, formatted for userLanguage,
        // and the date in dateFormat's UTC day-month-year form.
        return context.getString(StringResources.loyalty_points_expiring_on,
                formatNumber(pointsExpiringInNextPeriod, userLanguage()),
                dateFormat.format(Date(expiryDate))
        )
    }

    /**
     * Format next [expiryDate] to show
     *
     * @param context Context
     * @param expiryDate next expiry date to show
     * @return String formatted points expiry date
     */
    private fun formatExpiryDate(context: Context, expiryDate: Long): String {
        // Takes only the formatted date; it is used when the expiring amount is null or not below
        // the total points.
        return context.getString(StringResources.loyalty_expiring_on,
                dateFormat.format(Date(expiryDate))
        )
    }

    /**
     * The callback and language function objects take part in equality, so two items with
     * identical data but different function objects are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStatusCardItem) return false

        if (userLanguage != other.userLanguage) return false
        if (userIsGold != other.userIsGold) return false
        if (statusMessage != other.statusMessage) return false
        if (completedRides != other.completedRides) return false
        if (requiredRides != other.requiredRides) return false
        if (points != other.points) return false
        if (pointsExpiringInNextPeriod != other.pointsExpiringInNextPeriod) return false
        if (pointsExpiryDate != other.pointsExpiryDate) return false
        if (onPointsClicked != other.onPointsClicked) return false
        if (onHistoryClicked != other.onHistoryClicked) return false
        if (onStatusClicked != other.onStatusClicked) return false
        if (onMyVouchersClicked != other.onMyVouchersClicked) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields as equals using the usual multiply-by-31 scheme, mapping null
        // expiry values to 0 and the Boolean to 1 or 0.
        var result = userLanguage.hashCode()
        result = 31 * result + (if (userIsGold) 1 else 0)
        result = 31 * result + statusMessage.hashCode()
        result = 31 * result + completedRides.hashCode()
        result = 31 * result + requiredRides.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + (pointsExpiringInNextPeriod?.hashCode() ?: 0)
        result = 31 * result + (pointsExpiryDate?.hashCode() ?: 0)
        result = 31 * result + onPointsClicked.hashCode()
        result = 31 * result + onHistoryClicked.hashCode()
        result = 31 * result + onStatusClicked.hashCode()
        result = 31 * result + onMyVouchersClicked.hashCode()
        return result
    }

    /**
     * Lists every constructor value, in declaration order.
     */
    override fun toString(): String =
            "UserStatusCardItem(userLanguage=$userLanguage, userIsGold=$userIsGold, statusMessage=$statusMessage, completedRides=$completedRides, requiredRides=$requiredRides, points=$points, pointsExpiringInNextPeriod=$pointsExpiringInNextPeriod, pointsExpiryDate=$pointsExpiryDate, onPointsClicked=$onPointsClicked, onHistoryClicked=$onHistoryClicked, onStatusClicked=$onStatusClicked, onMyVouchersClicked=$onMyVouchersClicked)"
}
