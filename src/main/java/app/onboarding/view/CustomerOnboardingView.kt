/*
 * Constraint layout that inflates the customer onboarding layout into itself, exposes the binding,
 * and writes booking status text into its bookingStatus view.
 */
package app.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.databinding.CustomerOnboardingBinding as CustomerOnboardingViewBinding

class CustomerOnboardingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), OnboardingView {

    /**
     * Inflating with attachToParent true makes the layout this view's child as soon as the object
     * is built.
     */
    val binding = CustomerOnboardingViewBinding.inflate(LayoutInflater.from(context), this, true)


    fun setBookingStatus(text: String) {
        binding.bookingStatus.text = text
    }

    override fun getView() = this
}
