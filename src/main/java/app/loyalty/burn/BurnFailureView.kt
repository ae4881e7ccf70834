/*
 * Sheet layout that inflates its binding into itself and shows the error title and message of a
 * burn option category, with the whole container acting as a single tap target.
 */
package app.loyalty.burn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calvator.loyalty.reward.model.BurnOptionCategory
import app.loyalty.databinding.BurnFailureBinding
import app.ui.list.ContentSheetLayout

class BurnFailureView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ContentSheetLayout(context, attrs, defStyle) {

    private val binding = BurnFailureBinding.inflate(LayoutInflater.from(context), this, true)

    fun showFailure(category: BurnOptionCategory, onCta: () -> Unit) {
        binding.run {
            message.text = category.errorMessage
            title.text = category.errorTitle
            // Calls close() before the caller's callback. Calling showFailure again replaces the
            // previous listener.
            container.setOnClickListener {
                close()
                onCta.invoke()
            }
        }
    }
}
