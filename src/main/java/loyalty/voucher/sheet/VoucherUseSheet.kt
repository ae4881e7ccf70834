/*
 * Sheet view that inflates the voucher use now or later layout into itself and lets a caller hook
 * both buttons, where each tap runs its callback and then calls close().
 */
package loyalty.voucher.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.loyalty.databinding.BottomsheetVoucherUseNowLaterBinding
import app.ui.list.ContentSheetLayout

class VoucherUseSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ContentSheetLayout(context, attrs, defStyleAttr) {

    private val binding = BottomsheetVoucherUseNowLaterBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Calling this again replaces both click listeners, and the callback always runs before
     * close().
     */
    fun setCallbacks(useNowCallback: () -> Unit, useLaterCallback: () -> Unit) {
        binding.useLaterButton.setOnClickListener {
            useLaterCallback()
            close()
        }

        binding.useNowButton.setOnClickListener {
            useNowCallback()
            close()
        }
    }
}
