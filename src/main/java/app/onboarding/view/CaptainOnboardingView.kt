/*
 * Constraint layout that inflates the captain onboarding layout into itself and returns itself as
 * its OnboardingView; booking status text is accepted and dropped.
 */
package app.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.databinding.CaptainOnboardingBinding as CaptainOnboardingViewBinding

class CaptainOnboardingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), OnboardingView {

    /**
     * Inflating with attachToParent true adds the layout as a child of this view during
     * construction.
     */
    val binding = CaptainOnboardingViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBookingStatus(text: String) {
        // The captain onboarding view shows no booking status.
    }

    override fun getView() = this
}
