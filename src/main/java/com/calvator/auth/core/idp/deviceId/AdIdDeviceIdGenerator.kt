/*
 * Supplies a device id, preferring the upper-cased advertising id and falling back to the
 * upper-cased Android ID. Construction starts a background fetch of the advertising id into a
 * shared field. Each read of deviceId starts another fetch while that field is still null, and
 * returns the Android ID until a fetch stores a value.
 */
package com.calvator.auth.core.idp.deviceId

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AdIdDeviceIdGenerator(
    private val context: Context
) : DeviceIdGenerator {

    private var playServicesAdId: String? = null

    init {
        loadAdId()
    }

    private fun loadAdId() {
        GlobalScope.launch {
            playServicesAdId = fetchAdvertisingId()
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            .uppercase(Locale.US)
    }

    /**
     * Returns null on an I/O error or when Play services is missing or repairable, so the getter
     * falls back to the Android ID.
     */
    private fun fetchAdvertisingId(): String? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)?.id?.uppercase(Locale.US)
        } catch (e: IOException) {
            null
        } catch (e: GooglePlayServicesRepairableException) {
            null
        } catch (e: GooglePlayServicesNotAvailableException) {
            null
        }
    }

    override val deviceId: String
        get() {
            if (playServicesAdId == null) {
                loadAdId()
            }
            // A fetch started just above runs asynchronously, so this read may still see null and
            // return the Android ID.
            return playServicesAdId ?: getAndroidId()
        }
}
