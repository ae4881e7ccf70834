/*
 * Extension functions on PasswordRecovery that assemble the two recovery screens. Each call builds
 * a fresh Dagger component from the caller's IdentityViewComponent and constructs the fragment
 * with its arguments and container id. It then injects the fragment before handing it back.
 * Neither body reads the receiver.
 */
package com.calvator.identity.view.recovery.extension

import androidx.fragment.app.Fragment

import com.calvator.auth.di.IdentityViewComponent
import com.calvator.identity.model.OnboardingChallangeInitModel
import com.calvator.identity.recovery.PasswordRecovery
import com.calvator.identity.view.password.di.DaggerCreatePasswordViewComponent
import com.calvator.identity.view.recovery.di.DaggerRecoveryViewComponent
import com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment

public fun PasswordRecovery.createForgotPasswordFragment(identityViewComponent: IdentityViewComponent,
                                                         otp: String,
                                                         phoneCode: String,
                                                         phoneNumber: String,
                                                         containerViewId: Int): Fragment {
    // A new component per call means every fragment created here gets its own view-scoped object
    // graph rather than sharing one.
    val forgotPasswordViewComponent = DaggerRecoveryViewComponent.builder()
        .identityViewComponent(identityViewComponent)
        .build()

    // The init model takes phone code, phone number, then otp, which differs from this function's
    // parameter order. The injection inside also runs before the caller ever receives the
    // fragment.
    return PasswordRecoveryForgotPasswordFragment(
        OnboardingChallangeInitModel(phoneCode, phoneNumber, otp), containerViewId)
        .also { forgotPasswordViewComponent.inject(it) }
}

public fun PasswordRecovery.createResetPasswordFragment(identityViewComponent: IdentityViewComponent,
                                                        token: String,
                                                        containerViewId: Int): Fragment {

    // The reset screen is injected by the create-password component, not the recovery one, because
    // it is a CreateNewPasswordFragment.
    val createPasswordViewComponent = DaggerCreatePasswordViewComponent.builder()
        .identityViewComponent(identityViewComponent)
        .build()

    // The token and containerViewId are passed straight into the fragment constructor.
    return com.calvator.identity.view.password.ui.CreateNewPasswordFragment(token, containerViewId)
        .also {
            createPasswordViewComponent.inject(it)
        }
}
