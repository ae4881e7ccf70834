/*
 * Contract for views that accept a menu button model for their action bar.
 */
package com.calvator.identity.view.common

import com.calvator.identity.view.common.widget.AuthActionBarView

interface OnboardingActionBarView {
    fun setActionBarMenuButton(menuButtonModel: AuthActionBarView.MenuButtonModel)
}
