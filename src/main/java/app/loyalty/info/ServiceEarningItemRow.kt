/*
 * Binds one list row showing a points value and the services that earn it, with a divider under
 * every row except the last. The full services text is set first; after layout, a one-shot
 * pre-draw listener checks its line count. If the text runs past two lines, the listener rewrites
 * it as the first line plus a trimmed second line ending in a clickable show-all link. Tapping
 * that link swaps in the full text with a show-less link, and show-less restores the shortened
 * text held in showAllSpannable.
 */
package app.loyalty.info

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import app.base.ColorResources
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.localeOf
import app.base.showIf
import app.loyalty.databinding.ServicesPointsBinding
import app.ui.list.BaseListItem
import com.calvator.loyalty.model.ServiceEarningItem

class ServiceEarningItemRow(private val serviceEarningItem: ServiceEarningItem, private val isLastItem: Boolean) : BaseListItem<ServicesPointsBinding>(ResourceLayouts.service_earning_item) {

    override val viewType get() = ResourceLayouts.service_earning_item


        override fun onBind(binding: ServicesPointsBinding) {
            val context = binding.root.context

            binding.points.text = serviceEarningItem.points
            binding.divider.showIf(!isLastItem)
            binding.services.text = serviceEarningItem.commaSeparatedServices

            // Counts the services for the show-all label, for example "Taxi, Food, Pay" splits
            // into three entries.
            val servicesList = serviceEarningItem.commaSeparatedServices.split(",").map { it.trim() }
            val showAllText = String.format(localeOf(), context.getString(StringResources.show_all), servicesList.size)
            val showLessText = context.getString(StringResources.show_less)
            
            // Reassigned inside the listener once the shortened text is built. The show-less span
            // reads this variable at click time, so it gets the shortened text rather than this
            // empty builder.
            var showAllSpannable = SpannableStringBuilder()

            val colorGreen = ContextCompat.getColor(context, ColorResources.loyalty_brand_green)

            // When the services wrap past two lines, cut them at the second line and append a "show all" link
            OneShotPreDrawListener.add(binding.services) {
                // The line count is only known after layout, which is why this check runs in a
                // pre-draw listener, and it runs just once.
                if (binding.services.lineCount > 2) {
                    val showAllSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val showLessSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    binding.services.text = showAllSpannable
                                    binding.services.movementMethod = LinkMovementMethod.getInstance()
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                    ds.color = colorGreen
                                }
                            }

                            val showLessSpannable = SpannableStringBuilder("${serviceEarningItem.commaSeparatedServices} $showLessText")
                            showLessSpannable.setSpan(showLessSpan, showLessSpannable.length - showLessText.length, showLessSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.services.text = showLessSpannable
                            binding.services.movementMethod = LinkMovementMethod.getInstance()
                        }

                        // Unlike the show-less span, this does not call super, so only the green
                        // color is applied to the paint.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = colorGreen
                        }
                    }

                    // Reserves room for the link: for example, a 600px wide layout and a 150px
                    // show-all label leave 450px for the second line before ellipsizing.
                    val availableWidth = binding.services.layout.width.toFloat() - binding.services.layout.paint.measureText(showAllText)
                    val modifiedSecondLine = TextUtils.ellipsize(binding.services.layout.text.sliceText(binding.services.layout.getLineStart(1) until binding.services.layout.getLineEnd(1)), binding.services.layout.paint, availableWidth, TextUtils.TruncateAt.END)

                    // indexOf finds the first comma, so the kept second-line text ends right after
                    // that comma; with no comma the index is -1 and none of the second line is
                    // kept.
                    val commaLastIndex = modifiedSecondLine.indexOf(",")
                    val showAll = binding.services.layout.text.sliceText(0 until binding.services.layout.getLineStart(1)).toString() + modifiedSecondLine.sliceText(0 until (commaLastIndex + 1)) + " $showAllText"
                    showAllSpannable = SpannableStringBuilder(showAll)
                    showAllSpannable.setSpan(showAllSpan, showAllSpannable.length - showAllText.length, showAllSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.services.text = showAllSpannable
                    binding.services.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

    /**
     * Converts an inclusive IntRange to subSequence's exclusive end; an empty range such as 0
     * until 0 yields an empty sequence.
     */
    private fun CharSequence.sliceText(range: IntRange) = subSequence(range.first, range.last + 1)
}
