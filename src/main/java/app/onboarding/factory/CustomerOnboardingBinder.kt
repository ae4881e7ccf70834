/*
 * Supplies the customer onboarding view for the chat screen and hides the warning text whatever
 * flag it is given.
 */
package app.onboarding.factory

import android.content.Context
import android.view.View
import app.chat.databinding.ChatScreenBinding
import app.onboarding.view.CustomerOnboardingView
import app.onboarding.view.OnboardingView

class CustomerOnboardingBinder : OnboardingViewFactory {

    override fun setWarningVisible(
        binding: ChatScreenBinding,
        visible: Boolean
    ) {
        binding.warningTextView.visibility = View.GONE
    }

    override fun createView(context: Context): OnboardingView {
        return CustomerOnboardingView(context)
    }
}
