package com.calvator.auth.core.idp.network

import android.net.Uri

/**
 * Base URLs end in '/', which Retrofit requires of baseUrl.
 */
class IdpEnvironment internal constructor(
        val baseUrl: Uri) {

    companion object {
        // The idp environment for production
        val PROD_ENVIRONMENT = IdpEnvironment(Uri.parse("https://identity.example/"))

        // The idp environment for qa
        val QA_ENVIRONMENT = IdpEnvironment(Uri.parse("https://identity.qa.example/"))
    }

}
