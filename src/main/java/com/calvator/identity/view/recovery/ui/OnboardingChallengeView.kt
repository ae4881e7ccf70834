/*
 * Combines the action bar, progress, input and API error contracts into one interface for the
 * challenge fragment.
 */
package com.calvator.identity.view.recovery.ui

import com.calvator.identity.view.common.ApiErrorView
import com.calvator.identity.view.common.InputView
import com.calvator.identity.view.common.OnboardingActionBarView
import com.calvator.identity.view.common.OnboardingProgressView

interface OnboardingChallengeView : OnboardingActionBarView, OnboardingProgressView, InputView, ApiErrorView
