/*
 * Gives callers the Android View to place on screen.
 */
package app.onboarding.view

import android.view.View

interface OnboardingView {

    fun getView() : View
}
