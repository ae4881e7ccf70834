/*
 * Asks Google Play services for the advertising id info, and reports any Exception from that
 * lookup as Failure.
 */
package app.domain.tracking

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdIdProviderImpl(private val context: Context) : AdIdProvider {

    override suspend fun run() = try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        AdIdProvider.Result.Success(info.id)
    } catch (e: Exception) {
        AdIdProvider.Result.Failure
    }
}
