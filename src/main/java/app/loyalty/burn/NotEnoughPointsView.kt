package app.loyalty.burn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.base.StringResources
import app.loyalty.databinding.BottomsheetNotEnoughPointsBinding
import app.ui.list.ContentSheetLayout

/**
 * The sheet shown when the user has fewer points than a reward needs. Its button closes the sheet.
 */
class NotEnoughPointsView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ContentSheetLayout(context, attrs, defStyle) {

    private val binding = BottomsheetNotEnoughPointsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.buttonContainer.setOnClickListener { close() }
    }

    /**
     * points is the formatted number of points the reward needs.
     */
    fun showMessage(points: String) {
        binding.messageText.text = context.getString(StringResources.burn_not_enough_points_message, points)
    }
}
