package com.calvator.identity.view.common

/**
 * Name identifying the screen; every implementing screen must supply a non-null value.
 */
internal interface OnboardingNamedView {
    val screenName: String
}
