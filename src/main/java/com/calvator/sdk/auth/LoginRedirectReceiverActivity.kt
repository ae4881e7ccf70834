package com.calvator.sdk.auth

import android.app.Activity
import android.os.Bundle
import com.calvator.sdk.auth.utils.Logger

/**
 * Receives the login redirect and forwards its uri to [LoginActivity] as a code response.
 */
class LoginRedirectReceiverActivity : Activity() {

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)

        val intent = intent
        val data = intent.data
        if (data != null) {
            // Only replies that carry a uri are forwarded.
            startActivity(LoginActivity.createCodeResponseIntent(this, data))
        } else {
            Logger.e("Redirect intent must have non-empty uri")
        }
        // Always finishes, so this activity stays out of the back stack with or without data.
        finish()
    }
}
