/*
 * Holds fixed defaults: a LatLng created lazily on first access, and a private set of Scope
 * values.
 */
package app.res.strings

import com.calvator.sdk.enums.Scope
import com.google.android.gms.maps.model.LatLng

object DefaultConfig {

    val defaultLocation by lazy { LatLng(25.276987, 55.296249) }

    private val DEFAULT_SCOPES = setOf(
        Scope.OPENID, Scope.PROFILE, Scope.OFFLINE_ACCESS,
        Scope.LOCATIONS,
        Scope.EMAIL, Scope.ADDRESS, Scope.PHONE,
        Scope.PAYMENTS, Scope.DELIVERIES
    )
}
