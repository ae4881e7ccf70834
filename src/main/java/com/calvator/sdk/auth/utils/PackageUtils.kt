package com.calvator.sdk.auth.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the Calvator app, which can run the login natively, is installed.
 */
internal class PackageUtils {

    fun isCalvatorAppInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(CALVATOR_APP_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        /**
         * The super app's package (MiniApp.Platform).
         */
        const val CALVATOR_APP_PACKAGE = "com.calvator.app"
    }
}
