/*
 * Dagger component that injects the forgot-password fragment. It combines bindings exported by
 * IdentityViewComponent with the recovery view-model and state modules. It must be given the
 * parent component before build, and it also exposes the view model to callers.
 */
package com.calvator.identity.view.recovery.di

import com.calvator.auth.di.IdentityViewComponent
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel
import com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment

import dagger.Component
import dagger.android.AndroidInjector

@ViewScope
@Component(dependencies = [IdentityViewComponent::class], modules = [
    RecoveryViewModule::class,
    RecoveryFragmentModule.InjectViewModel::class,
    RecoveryFragmentModule.ProvideViewModel::class,
    RecoveryFragmentModule.ForgotPasswordDependenciesModel::class,
])
internal interface RecoveryViewComponent: AndroidInjector<PasswordRecoveryForgotPasswordFragment> {
    /**
     * The generated builder's build() throws if identityViewComponent was never supplied, because
     * it is a required component dependency.
     */
    @Component.Builder
    interface Builder {
        fun identityViewComponent(identityViewComponent: IdentityViewComponent): RecoveryViewComponent.Builder

        fun build(): RecoveryViewComponent
    }

    /**
     * Lets code holding the component read the view-model binding without going through member
     * injection.
     */
    val passwordRecoveryViewModel: PasswordRecoveryViewModel
}
