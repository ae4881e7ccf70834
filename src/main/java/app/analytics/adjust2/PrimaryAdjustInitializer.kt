/*
 * Module-internal subclass whose startSdk hands the configuration built by the base class to a
 * different SDK entry point's onCreate.
 */
package app.analytics.adjust2

import com.adjust.sdk.AdjustCareem
import com.adjust.sdk.AdjustConfig

internal class PrimaryAdjustInitializer(
    token: String,
    keySecret: LongArray
) : AdjustInitializer(token, keySecret) {

    override fun startSdk(config: AdjustConfig) {
        AdjustCareem.onCreate(config)
    }
}
