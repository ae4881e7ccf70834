/*
 * Subclass whose startSdk passes the base class's configuration to AdjustJv.onCreate.
 */
package app.analytics.adjust2

import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustJv

class JvInitializer(
    token: String,
    keySecret: LongArray
) : AdjustInitializer(token, keySecret) {

    override fun startSdk(config: AdjustConfig) {
        AdjustJv.onCreate(config)
    }
}
