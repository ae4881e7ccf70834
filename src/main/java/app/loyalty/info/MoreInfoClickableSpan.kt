/*
 * A clickable span for a How It Works row's call-to-action line. A tap invokes the owning
 * section's more-info callback with this span's info, and the text is drawn in the brand green
 * color without an underline.
 */
package app.loyalty.info

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ColorResources
import com.calvator.loyalty.model.HowItWorksItem
import com.calvator.loyalty.model.HowItWorksMoreInfo

class MoreInfoClickableSpan(
        private val info: HowItWorksMoreInfo,
        text: String,
        item: HowItWorksItem,
        view: TextView,
        private val section: HowItWorksSection,
        viewGroup: ViewGroup,
        private val context: Context) : ClickableSpan() {

    override fun onClick(view: View) {
        section.onHowItWorksMoreInfoClicked.invoke(info)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call first applies the link color and an underline; the next two lines then
        // override both.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(context, ColorResources.loyalty_brand_green)
    }
}
