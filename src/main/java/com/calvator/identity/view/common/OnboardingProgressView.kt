/*
 * Contract for onboarding views that can show and hide a progress indicator.
 */
package com.calvator.identity.view.common

interface OnboardingProgressView {
    fun showProgress()

    fun hideProgress()
}
