/*
 * Modal host that sets the activity_modal layout and at once launches the sign-in prompt into
 * itself.
 */
package com.calvator.now.app.presentation.screens.modal

import android.os.Bundle
import org.platform.client.app.R
import app.presentation.base.BaseFragmentActivity
import app.deeplink.NavigationTarget

class SignInActivity : BaseFragmentActivity() {

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modal)
        // Opens the sign-in screen inside this modal host.
        NavigationTarget.LaunchableTarget.IdPairTarget.IdPairScreen.SignInPrompt.launch.invoke(this)
    }
}
