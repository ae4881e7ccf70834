/*
 * Builds an Adjust SDK configuration from a token, a five-part app secret and fixed settings, then
 * hands it to a subclass's startSdk to launch the SDK, at most once per instance. initialize runs
 * createConfig, then startSdk, and only then marks itself done. Attribution changes are converted
 * to AdjustAttributionModel and sent from a coroutine into a conflated broadcast channel that
 * holds only the latest value. The deeplink, event and session listeners are singleton objects
 * shared by every instance.
 */
package app.analytics.adjust2

import android.content.Context
import android.net.Uri
import android.util.Log
import k.h.p.c.analytics.CrashReportingBridge
import k.h.p.c.analytics.attribution.AdjustAttributionModel
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeeplinkResponseListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.adjust.sdk.OnSessionTrackingSucceededListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch

abstract class AdjustInitializer(
    private val token: String,
    private val keySecret: LongArray
) : CrashReportingBridge {

    /**
     * Environment in which the app is running
     */
    val environment: String
        get() = "production"

    /**
     * Set only after startSdk returns, so if createConfig or startSdk throws, a later initialize
     * call tries again.
     */
    @Volatile
    private var initialized = false

    companion object {
        private const val TAG = "AdjustInitializer"
    }

    /**
     * Created on first use, which is the first attribution callback; a conflated channel replaces
     * any unread value with the newest one.
     */
    private val flow: ConflatedBroadcastChannel<AdjustAttributionModel> by lazy {
        ConflatedBroadcastChannel()
    }

    /**
     * Initializes the Adjust SDK once.
     */
    override fun initialize(context: Context) {
        if (!initialized) {
            val config = createConfig(context)
            startSdk(config)
            initialized = true
        }
    }

    fun createConfig(context: Context): AdjustConfig {
        val logLevel = LogLevel.ERROR

        val config = AdjustConfig(context, token, environment)
        config.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(attribution: AdjustAttribution) {
                @Suppress("OPT_IN_USAGE")
                GlobalScope.launch {
                    flow.send(attribution.toAdjustAttributionModel())
                }
            }
        })
        // keySecret needs at least five elements: a shorter array throws
        // ArrayIndexOutOfBoundsException here, and any elements past the fifth are ignored.
        config.setAppSecret(
            keySecret[0],
            keySecret[1],
            keySecret[2],
            keySecret[3],
            keySecret[4]
        )
        config.setLogLevel(logLevel)
        // environment always returns "production", so this always passes true.
        config.setEventBufferingEnabled(environment == "production") // Disable event buffering in staging.
        config.setOnDeeplinkResponseListener(DeeplinkListener)
        config.setSendInBackground(true)
        config.setOnEventTrackingSucceededListener(EventTrackingListener)
        config.setOnSessionTrackingSucceededListener(SessionTrackingListener)
        return config
    }

    abstract fun startSdk(config: AdjustConfig)

    /**
     * Copies the six attribution fields by position, so their order must match the model
     * constructor's parameters.
     */
    fun AdjustAttribution.toAdjustAttributionModel(): AdjustAttributionModel {
        return AdjustAttributionModel(
            this.network,
            this.campaign,
            this.adgroup,
            this.creative,
            this.trackerToken,
            this.trackerName
        )
    }

    object DeeplinkListener : OnDeeplinkResponseListener {
        override fun launchReceivedDeeplink(uri: Uri): Boolean {
            // Returning true lets the SDK open every deeplink it receives.
            return true
        }
    }

    object EventTrackingListener : OnEventTrackingSucceededListener {
        override fun onFinishedEventTrackingSucceeded(success: AdjustEventSuccess) {
            // Logs at verbose level under TAG.
            Log.v(TAG, success.toString())
        }
    }

    object SessionTrackingListener : OnSessionTrackingSucceededListener {
        override fun onFinishedSessionTrackingSucceeded(success: AdjustSessionSuccess) {
            Log.v(TAG, success.toString())
        }
    }
}
