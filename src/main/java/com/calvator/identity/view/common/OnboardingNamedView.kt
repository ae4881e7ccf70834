/*
 * Contract for onboarding views that expose their screen name as a string.
 */
package com.calvator.identity.view.common

interface OnboardingNamedView {
    val screenName: String
}
