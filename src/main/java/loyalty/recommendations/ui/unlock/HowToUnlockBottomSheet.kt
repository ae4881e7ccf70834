/*
 * A content sheet that inflates its layout into itself and closes when the handle is tapped. bind
 * fills the title, an HTML-parsed description and a call-to-action button from an optional offer.
 * Tapping that button hands the how-it-works info to the caller and then closes the sheet. A null
 * offer leaves the title and button text null and hides the description.
 */
package loyalty.recommendations.ui.unlock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.loyalty.databinding.BottomsheetHowToUnlockOfferBinding
import app.base.parseAsHtml
import app.ui.list.ContentSheetLayout
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.recommendations.model.HowToUnlockOffer

class HowToUnlockBottomSheet(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentSheetLayout(context, attrs, defStyleAttr) {

    private val binding: BottomsheetHowToUnlockOfferBinding =
        BottomsheetHowToUnlockOfferBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.sheetHandle.setOnClickListener { close() }
    }

    fun bind(
        offer: HowToUnlockOffer?,
        howItWorks: HowItWorksMoreInfo?,
        callback: (HowItWorksMoreInfo?) -> Unit
    ) {
        binding.title.text = offer?.title
        binding.title.textDirection = View.TEXT_DIRECTION_LOCALE
        binding.description.text = offer?.richDescription?.parseAsHtml()
        // The description is hidden for both null and empty rich text.
        binding.description.visibility =
            if (offer?.richDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Whether the button shows depends only on howItWorks, while its label comes from
        // offer.cta.
        binding.buttonHowToEarn.visibility = if (howItWorks != null) View.VISIBLE else View.GONE
        binding.buttonHowToEarn.text = offer?.cta
        binding.buttonHowToEarn.setOnClickListener {
            // The callback runs before close, and it receives the howItWorks passed to the latest
            // bind.
            callback(howItWorks)
            close()
        }
    }
}
