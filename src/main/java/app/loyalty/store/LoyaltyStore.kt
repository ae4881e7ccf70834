/*
 * Persists loyalty state in SharedPreferences as a Moshi-serialized status object under one key,
 * plus three boolean flags recording whether certain loyalty screens or effects have been shown.
 * Reads fall back to null or false when nothing is stored, and every write uses apply(), which
 * queues the disk write instead of finishing it before returning.
 */
package app.loyalty.store

import android.content.SharedPreferences
import com.calvator.loyalty.model.UserLoyaltyStatus
import com.squareup.moshi.Moshi

class LoyaltyStore(
    private val prefs: SharedPreferences,
    private val moshi: Moshi,
) {

    private companion object {
        const val HAS_LOYALTY_BECOME_GOLD_ANIMATION_BEEN_SHOWN =
            "HAS_LOYALTY_BECOME_GOLD_ANIMATION_BEEN_SHOWN"
        const val HAS_LOYALTY_DISCOVERY_BEEN_SHOWN = "HAS_LOYALTY_DISCOVERY_BEEN_SHOWN"
        const val HAS_LOYALTY_DISCOVERY_SHIMMER_BEEN_SHOWN =
            "HAS_LOYALTY_DISCOVERY_SHIMMER_BEEN_SHOWN"
        const val USER_LOYALTY_STATUS = "USER_LOYALTY_STATUS"
    }

    /**
     * Yields null when no status has been saved; otherwise the stored JSON is parsed by the same
     * adapter that saveUserLoyaltyStatus writes with.
     */
    fun loadUserLoyaltyStatus(): UserLoyaltyStatus? =
        prefs.getString(USER_LOYALTY_STATUS, null)
            ?.let { moshi.adapter(UserLoyaltyStatus::class.java).fromJson(it) }

    fun hasSeenGoldAnimation(): Boolean =
        prefs.getBoolean(HAS_LOYALTY_BECOME_GOLD_ANIMATION_BEEN_SHOWN, false)

    fun hasSeenDiscoveryShimmer(): Boolean =
        prefs.getBoolean(HAS_LOYALTY_DISCOVERY_SHIMMER_BEEN_SHOWN, false)

    fun hasSeenDiscovery(): Boolean =
        prefs.getBoolean(HAS_LOYALTY_DISCOVERY_BEEN_SHOWN, false)

    /**
     * These flags are only ever set to true; no method resets them.
     */
    fun markGoldAnimationShown() {
        prefs.edit().putBoolean(HAS_LOYALTY_BECOME_GOLD_ANIMATION_BEEN_SHOWN, true).apply()
    }

    fun markDiscoveryShown() {
        prefs.edit().putBoolean(HAS_LOYALTY_DISCOVERY_BEEN_SHOWN, true).apply()
    }

    fun markDiscoveryShimmerShown() {
        prefs.edit().putBoolean(HAS_LOYALTY_DISCOVERY_SHIMMER_BEEN_SHOWN, true).apply()
    }

    /**
     * Replaces any previously stored status.
     */
    fun saveUserLoyaltyStatus(userLoyaltyStatus: UserLoyaltyStatus) {
        val json = moshi.adapter(UserLoyaltyStatus::class.java).toJson(userLoyaltyStatus)
        prefs.edit().putString(USER_LOYALTY_STATUS, json).apply()
    }
}
