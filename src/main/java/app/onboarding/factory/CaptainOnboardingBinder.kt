/*
 * Supplies the captain onboarding view for the chat screen and sets the screen's warning text to
 * GONE or VISIBLE depending on the flag it is given.
 */
package app.onboarding.factory

import android.content.Context
import android.view.View
import app.chat.databinding.ChatScreenBinding
import app.onboarding.view.CaptainOnboardingView
import app.onboarding.view.OnboardingView

class CaptainOnboardingBinder : OnboardingViewFactory {

    override fun createView(context: Context): OnboardingView {
        return CaptainOnboardingView(context)
    }

    override fun setWarningVisible(
        binding: ChatScreenBinding,
        visible: Boolean
    ) {
        if (visible) {
            binding.warningTextView.visibility = View.GONE
        } else {
            binding.warningTextView.visibility = View.VISIBLE
        }
    }
}
