/*
 * Creates PasswordRecovery by initializing it with the supplied recovery dependencies.
 */
package com.calvator.auth.di

import com.calvator.identity.recovery.PasswordRecovery
import com.calvator.identity.recovery.RecoveryDependencies

class PasswordRecoveryModule {
    fun providePasswordRecovery(dependencies: RecoveryDependencies) =
        PasswordRecovery.init(dependencies)
}
