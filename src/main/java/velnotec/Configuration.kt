/*
 * Immutable SDK settings with value equality. Configuration.Builder takes the api token and event
 * source up front and gives every other field a default. VelnotecSdk reads the settings once. The
 * logger and level set up logging, and the cache size, buffer time and event source go to the new
 * Velnotec. The rest feed the component, with the retry count and initial delay packed into a
 * ScheduleConfiguration.
 */
package velnotec

import app.analytics.storage.EventSink as VelnotecApi
import k.h.a.cache.CacheLocation
import k.h.a.component.ComponentFactory
import app.api.ApiFactory
import app.analytics.log.ConsoleLogger
import app.analytics.log.LogLevel
import app.analytics.log.Logger
import app.velnotec.measurement.SystemTimeProvider
import velnotec.schedule.ListenerProvider
import velnotec.time.TimeProvider
import app.res.strings.AppConfigs

class Configuration(
    val maxEventCacheSize: Int,
    val maxEventCacheBufferTime: Long,
    val velnotecApi: VelnotecApi,
    val velnotecBaseUrl: String,
    val logger: Logger,
    val logLevel: LogLevel,
    val apiToken: String,
    val timeProvider: TimeProvider,
    val eventSource: String,
    val storageConfiguration: CacheLocation,
    val maxRetryCount: Int,
    val initialRetryDelayTime: Long,
    val eventSchedulerFactory: ListenerProvider
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares all thirteen fields; a field added to the class must also be added here, in
        // hashCode and in toString.
        if (other is Configuration) {
            return this.maxEventCacheSize == other.maxEventCacheSize
              && this.maxEventCacheBufferTime == other.maxEventCacheBufferTime
              && this.velnotecApi == other.velnotecApi
              && this.velnotecBaseUrl == other.velnotecBaseUrl
              && this.logger == other.logger
              && this.logLevel == other.logLevel
              && this.apiToken == other.apiToken
              && this.timeProvider == other.timeProvider
              && this.eventSource == other.eventSource
              && this.storageConfiguration == other.storageConfiguration
              && this.maxRetryCount == other.maxRetryCount
              && this.initialRetryDelayTime == other.initialRetryDelayTime
              && this.eventSchedulerFactory == other.eventSchedulerFactory
        }
        return false
    }

    override fun hashCode(): Int {
        // Each step computes result = 31 * result + h, so field order matters. Int fields enter
        // directly and the others through hashCode, so two equal configurations hash alike.
        var result = maxEventCacheSize
        result = 31 * result + maxEventCacheBufferTime.hashCode()
        result = 31 * result + velnotecApi.hashCode()
        result = 31 * result + velnotecBaseUrl.hashCode()
        result = 31 * result + logger.hashCode()
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + apiToken.hashCode()
        result = 31 * result + timeProvider.hashCode()
        result = 31 * result + eventSource.hashCode()
        result = 31 * result + storageConfiguration.hashCode()
        result = 31 * result + maxRetryCount
        result = 31 * result + initialRetryDelayTime.hashCode()
        result = 31 * result + eventSchedulerFactory.hashCode()
        return result
    }

    override fun toString(): String {
        return "Configuration(" +
            "maxEventCacheSize=$maxEventCacheSize, " +
            "maxEventCacheBufferTime=$maxEventCacheBufferTime, " +
            "velnotecApi=$velnotecApi, " +
            "velnotecBaseUrl=$velnotecBaseUrl, " +
            "logger=$logger, " +
            "logLevel=$logLevel, " +
            "apiToken=$apiToken, " +
            "timeProvider=$timeProvider, " +
            "eventSource=$eventSource, " +
            "storageConfiguration=$storageConfiguration, " +
            "maxRetryCount=$maxRetryCount, " +
            "initialRetryDelayTime=$initialRetryDelayTime, " +
            "eventSchedulerFactory=$eventSchedulerFactory" +
            ")"
    }

    /**
     * Fields are public vars that can be assigned before build; only the base URL also has a
     * setter that returns the builder for chaining.
     */
    class Builder(private val apiToken: String, private val eventSource: String) {
        /**
         * VelnotecSdk passes this value to Velnotec.setLogLevel, which forwards it to
         * setEventCount; the default 50 therefore reaches setEventCount(50).
         */
        var maxEventCacheSize: Int = 50
        /**
         * VelnotecSdk passes this value to Velnotec.setSessionStart, which forwards it to
         * setSessionTimeout.
         */
        var maxEventCacheBufferTime: Long = 60000
        var velnotecApi: VelnotecApi? = null
        /**
         * The host is chosen once, when the Builder is created, from AppConfigs.isOverride(); a
         * later setVelnotecBaseUrl call replaces it.
         */
        var velnotecBaseUrl = if (AppConfigs.isOverride()) "localhost:4444" else "events-collector.example"
        var logger: Logger = ConsoleLogger()
        var logLevel: LogLevel = LogLevel.INFO
        var timeProvider: TimeProvider = SystemTimeProvider()
        var storageConfiguration: CacheLocation = CacheLocation.DISK
        /**
         * The retry count and initial delay are combined into a ScheduleConfiguration in
         * VelnotecSdk.createComponent.
         */
        var maxRetryCount: Int = 5
        var initialRetryDelayTime: Long = 5000
        var eventSchedulerFactory: ListenerProvider = ComponentFactory()

        fun setVelnotecBaseUrl(url: String): Builder {
            this.velnotecBaseUrl = url
            return this
        }

        /**
         * If velnotecApi is still null, build creates one from the token, base URL and event
         * source, so set the base URL before calling build.
         */
        fun build(): Configuration {
            // Arguments are positional and must follow the constructor's order. velnotecApi and
            // velnotecBaseUrl sit next to each other, as do logger and logLevel.
            return Configuration(
                maxEventCacheSize,
                maxEventCacheBufferTime,
                velnotecApi
                  ?: ApiFactory.createApi(apiToken, velnotecBaseUrl, eventSource),
                velnotecBaseUrl,
                logger,
                logLevel,
                apiToken,
                timeProvider,
                eventSource,
                storageConfiguration,
                maxRetryCount,
                initialRetryDelayTime,
                eventSchedulerFactory
            )
        }
    }
}
