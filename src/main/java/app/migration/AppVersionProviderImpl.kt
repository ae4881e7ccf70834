/*
 * Treats the app as newly installed when the package's first install and last update times match,
 * and counts a failed lookup as new. Version state is kept in preferences.
 */
package app.migration

import android.content.Context
import app.storage.PrefsStore

class AppVersionProviderImpl(appContext: Context, prefManager: PrefsStore) : AppVersionProvider {
    val isNewInstall = runCatching {
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        packageInfo.firstInstallTime == packageInfo.lastUpdateTime
    }.getOrElse { true }

    override val versionState: AppVersionProvider.AppVersionState = PreferenceAppVersionState(isNewInstall, prefManager)
}
