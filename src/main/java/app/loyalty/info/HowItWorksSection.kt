/*
 * Renders the How It Works body: a description view followed by one text row per item. Each row
 * has a Glide-loaded start icon and, when the item has more-info data, a tappable call-to-action
 * line that reports through onHowItWorksMoreInfoClicked. Each bind adds or removes rows to match
 * the item count and reuses the rows that remain.
 */
package app.loyalty.info

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.base.DrawableIds
import app.loyalty.R
import app.loyalty.databinding.HowItWorksTextBinding
import app.loyalty.databinding.TextItemBaseBinding
import app.base.dpToPx
import app.image.density.DensityHelper
import app.ui.list.BaseListItem
import com.calvator.loyalty.howitworks.model.HowItWorks
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.bumptech.glide.RequestManager

class HowItWorksSection(private val requestManager: RequestManager,
                        private val howItWorks: HowItWorks,
                        val onHowItWorksMoreInfoClicked: (HowItWorksMoreInfo) -> Unit)
    : BaseListItem<TextItemBaseBinding>(R.layout.how_it_works_item) {

    override val viewType: Int
        get() = R.layout.how_it_works_item

    override fun onBind(binding: TextItemBaseBinding) = binding.run {
        textView.text = howItWorks.description
        val viewGroup = (root as ViewGroup)
        val context = viewGroup.context
        // Every child after the first one shows one item; add or remove rows to match the items
        val currentCount = viewGroup.childCount - 1
        val desiredCount = howItWorks.items.size
        // Example: with 2 rows and 4 items, 2 new rows are inflated and appended.
        if (currentCount < desiredCount) {
            repeat(desiredCount - currentCount) {
                viewGroup.addView(HowItWorksTextBinding.inflate(LayoutInflater.from(context), viewGroup, false).root)
            }
        } else if (currentCount > desiredCount) {
            // Example: 5 rows and 3 items give removeViews(4, 2), which drops the children at
            // indexes 4 and 5 and keeps the description plus 3 rows.
            viewGroup.removeViews(desiredCount + 1, currentCount - desiredCount)
        }
        howItWorks.items.forEachIndexed { i, item ->
            (viewGroup.getChildAt(i + 1) as TextView).apply {
                textDirection = View.TEXT_DIRECTION_LOCALE
                fun loadIcon() {
                    // Requests the icon at 40dp converted to pixels and delivers it to
                    // HowItWorksIconTarget, which sets it as this row's start drawable.
                    requestManager
                            .load(DensityHelper.densityPngName(context, item.imageUrl))
                            .placeholder(DrawableIds.loyalty_how_it_works_icon_bg)
                            .override(context.dpToPx(40))
                            .into(HowItWorksIconTarget(this))
                }
                loadIcon()
                val textWithMoreInfo = item.description.let { text ->
                    item.howItWorksMoreInfo
                            ?.let {
                                // Only items with more-info data get a span; their string becomes
                                // the description, a newline, then the call-to-action.
                                Pair(MoreInfoClickableSpan(it, text, item, this, this@HowItWorksSection, viewGroup, context),
                                        "$text\n${it.cta}")
                            }
                            ?.let { (span, textWithLink) ->
                                val spannableString = SpannableStringBuilder(textWithLink)
                                // The span covers only the newline and the call-to-action.
                                // Example: text "Earn" (4 chars) plus a newline and cta "More"
                                // gives 9 chars, so the span runs from 4 to 9.
                                spannableString.setSpan(span, text.length, textWithLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableString
                            } ?: text
                }
                text = textWithMoreInfo
                // LinkMovementMethod routes taps to the ClickableSpan; rows showing plain text
                // skip this step.
                if (textWithMoreInfo is SpannableStringBuilder) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    override fun onUnbind(binding: TextItemBaseBinding) {
        (binding.root as ViewGroup).children.forEach {
            // Clears any Glide request aimed at each child view, so a pending result is not
            // delivered to a reused row.
            requestManager.clear(it)
        }
    }

    /**
     * All three overrides pass their drawable to the same call with the same view field, view. In two
     * of them that drawable may be null.
     */
    private class HowItWorksIconTarget(textView: TextView) : com.bumptech.glide.request.target.CustomViewTarget<TextView, Drawable>(textView) {

        override fun onLoadFailed(drawable: Drawable?) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(view, drawable)
        }

        override fun onResourceCleared(drawable: Drawable?) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(view, drawable)
        }

        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(view, resource)
        }
    }
}
