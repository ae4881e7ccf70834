/*
 * Contract for each onboarding variant: build its view and set the chat screen's warning text
 * visibility.
 */
package app.onboarding.factory

import android.content.Context
import app.chat.databinding.ChatScreenBinding
import app.onboarding.view.OnboardingView

interface OnboardingViewFactory {
    fun createView(context: Context): OnboardingView
    fun setWarningVisible(binding: ChatScreenBinding, visible: Boolean)
}
