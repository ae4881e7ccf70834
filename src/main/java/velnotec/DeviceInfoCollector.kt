/*
 * Collects device, OS, carrier and app details once, in the constructor, and exposes them as a
 * SystemConfiguration along with a UUID generated for each instance. The app-label, SIM country,
 * carrier and package-info lookups catch their exceptions and fall back to the package name, an
 * empty string or null, so construction still completes. After init every field is fixed;
 * sessionId and userProfile only return stored values and make no further system calls.
 */
package velnotec

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.analytics.util.generateUuid
import app.analytics.log.Logger
import app.analytics.log.LoggerHolder
import velnotec.model.DeviceConfiguration
import velnotec.model.SystemConfiguration
import java.util.Locale

internal class DeviceInfoCollector(context: Context) : VelnotecContext {
    private val packageName: String = context.packageName
    private val packageManager: PackageManager = context.packageManager
    private val appName: String
    private val telephonyManager: TelephonyManager?
    private val simCountryCode: String
    private val networkOperatorName: String
    private val packageInfo: PackageInfo?
    private val osVersion: String
    private val osMajorVersion: String
    private val analyticsId: String
    @SuppressLint("HardwareIds")
    val deviceInfo: SystemConfiguration

    private val logger: Logger
        get() = LoggerHolder.getInstance().logger

    init {
        // Falls back to the package name when the app info or its label is null, or when the
        // lookup throws NameNotFoundException or SecurityException.
        appName =
            try {
                packageManager.getApplicationInfo(packageName, 0)?.let {
                    packageManager.getApplicationLabel(it)?.toString()
                } ?: packageName
            } catch (exception: PackageManager.NameNotFoundException) {
                packageName
            } catch (securityException: SecurityException) {
                packageName
            }

        // The cast is nullable, so without a telephony service this stays null and both reads
        // below yield empty strings.
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        simCountryCode = try {
            telephonyManager?.simCountryIso?.toUpperCase(Locale.getDefault()) ?: ""
        } catch (exception: Exception) {
            logger.error("Exception while fetching country code", exception)
            ""
        }

        networkOperatorName = try {
            telephonyManager?.networkOperatorName ?: ""
        } catch (exception: Exception) {
            logger.error("Exception while fetching carrier", exception)
            ""
        }

        // Only NameNotFoundException is caught; a null result makes appBuild and appVersion empty
        // strings.
        packageInfo = try {
            packageManager.getPackageInfo(packageName, 0)
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        }
        osVersion = android.os.Build.VERSION.RELEASE
        // Removes spaces, then keeps the text before the first '.', ':' or '-'; for example
        // "12.1.0" gives "12" and "8.0.0" gives "8".
        osMajorVersion = osVersion
            .replace(" ", "")
            .split("[.:-]".toRegex())
            .firstOrNull() ?: osVersion

        // Generated once per instance, so sessionId stays fixed for this collector's lifetime and
        // differs for every new collector.
        analyticsId = generateUuid()

        deviceInfo = DeviceConfiguration(
            deviceModel = Build.MODEL,
            deviceManufacturer = Build.MANUFACTURER,
            architecture = System.getProperty("os.arch") ?: "",
            osName = "Android",
            carrier = networkOperatorName,
            countryCode = simCountryCode,
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            osVersion = osVersion,
            osMajorVersion = osMajorVersion,
            osBuild = Build.VERSION.INCREMENTAL,
            packageId = packageName,
            appBuild = packageInfo?.let { androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(it).toString() }.orEmpty(),
            appVersion = packageInfo?.versionName.orEmpty(),
            appName = appName,

            velnotecVersion = SdkVersion.version,
            velnotecSdkType = "AndroidSdk"
        )
    }

    override val sessionId: String get() = analyticsId

    override val userProfile: SystemConfiguration get() = deviceInfo
}
