/*
 * Contract for a create-new-password screen, combining progress, API-error and context-providing
 * views with password-policy and success-navigation hooks.
 */
package com.calvator.identity.view.password.ui

import com.calvator.identity.view.common.ApiErrorView
import com.calvator.identity.view.common.ContextProvider
import com.calvator.identity.view.common.OnboardingProgressView

interface CreateNewPasswordView : OnboardingProgressView, ApiErrorView, ContextProvider {

    fun setupStrongPasswordView(isStrongPasswordPolicyEnabled : Boolean)

    fun addNewPasswordSuccessFragment()
}
