package com.calvator.sdk.auth.utils

import android.content.Context
import android.content.Intent
import com.calvator.sdk.auth.Configuration

/**
 * The native login runs the authorize request inside the Calvator app, which answers through
 * onActivityResult like the web flow.
 */
internal class DeeplinkUtils(private val packageUtils: PackageUtils = PackageUtils()) {

    /**
     * True when the Calvator app is installed; createDeeplinkIntent still checks that it takes the
     * link.
     */
    fun isSupported(context: Context): Boolean = packageUtils.isCalvatorAppInstalled(context)

    /**
     * Null when no activity of the Calvator app can take the authorize link.
     */
    fun createDeeplinkIntent(
        context: Context,
        configuration: Configuration,
        state: String,
        pkce: PKCE
    ): Intent? {
        val uri = UriUtils.buildAuthorizeUrl(configuration, state, pkce, false, null, null)
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(PackageUtils.CALVATOR_APP_PACKAGE)
        return intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }
}
