/*
 * Sheet layout with an info title and two buttons. bindButtons wires each button to close the
 * sheet and then run its own callback.
 */
package app.loyalty.burn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.base.R
import app.base.getFont
import app.loyalty.databinding.CannotRedeemBottomSheetBinding
import app.ui.list.ContentSheetLayout

class CannotRedeemView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ContentSheetLayout(context, attrs, defStyle) {

    private val binding = CannotRedeemBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets the title's typeface once, at construction, overriding whatever typeface the layout
        // gives it.
        binding.infoTitle.typeface = context.getFont(R.font.inter_medium)
    }

    /**
     * The buttons do nothing until this is called. Calling it again replaces both listeners.
     */
    fun bindButtons(backToRewards: () -> Unit, learnMore: () -> Unit) {
        binding.backButton.setOnClickListener {
            close()
            backToRewards.invoke()
        }
        binding.learnMoreButton.setOnClickListener {
            close()
            learnMore.invoke()
        }
    }
}
