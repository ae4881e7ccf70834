package com.calvator.sdk.auth.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a page in a Custom Tab when an installed browser supports them, otherwise hands it to the
 * fallback.
 */
class CustomTabsHelper {

    /**
     * What to do when no browser supports Custom Tabs.
     */
    interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    /**
     * Opens the page in any app that views it.
     */
    class BrowserFallback : CustomTabFallback {
        override fun openUri(activity: Activity, uri: Uri) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabFallback?
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }
}
