/*
 * Dependency contract for the identity views: analytics, password recovery, dispatchers and the
 * transparent dialog helper.
 */
package com.calvator.auth.di

import com.calvator.auth.view.component.util.TransparentDialogHelper
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.events.Analytics
import com.calvator.identity.recovery.PasswordRecovery

interface IdentityViewComponent {

    fun analytics(): Analytics

    fun passwordRecovery(): PasswordRecovery

    fun viewModelDispatchers(): IdentityDispatchers

    fun transparentDialogHelper(): TransparentDialogHelper
}
