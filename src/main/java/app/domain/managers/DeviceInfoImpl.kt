/*
 * Supplies device identity values from Android system services and stored preferences. Most values
 * are computed lazily on first access and then cached for the life of the instance. deviceUuid
 * persists a generated id so later instances read the same value back.
 */
package app.domain.managers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.config.Environment
import app.storage.PrefsStore
import java.util.UUID

@SuppressLint("HardwareIds")
class DeviceInfoImpl(
    private val prefManager: PrefsStore,
    private val context: Context,
    private val applicationConfig: ApplicationConfig
) : DeviceInfo {

    /**
     * Format is platform;environment;fixed version (versionCode);OS release;model, for example
     * "android;staging;14.4.0 (120);13;M" for versionCode 120 on release 13.
     */
    override val userAgent: String by lazy {
        "android;${if (applicationConfig.environment == Environment.STAGING) "staging" else "production"};14.4.0 (${getVersionCode(context)});${Build.VERSION.RELEASE};${Build.MODEL}"
    }

    override val deviceUuid: String by lazy {
        // The preference is checked here so the new UUID is written only when none was stored
        // before.
        val hasNoDeviceUuid = prefManager.getString("device_uuid", null) == null
        val deviceUuid = prefManager.getString("device_uuid", null)
                ?: UUID.randomUUID().toString()
        if (hasNoDeviceUuid) {
            prefManager.putString("device_uuid", deviceUuid)
        }
        deviceUuid
    }

    /**
     * Read from the system secure settings, not from preferences.
     */
    override val androidId: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override val appName: String
        get() = "exampleapp-mobile-v1"

    /**
     * Reads the installed package's versionCode for the user agent string.
     */
    private fun getVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

}
