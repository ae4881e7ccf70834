/*
 * Posts one JSON event to a remote publish endpoint through Ktor. Each publishEvent call builds
 * its own client with request logging and kotlinx JSON serialization, sends a single POST with
 * API-key and event-source headers, then closes the client. Log output and level come from the
 * shared LoggerHolder logger.
 */
package velnotec.http

import app.analytics.http.logging.HttpLoggerAdapter
import app.analytics.http.logging.LogLevelMapper
import app.analytics.log.LeveledLogger
import app.analytics.log.LoggerHolder
import app.res.strings.AppConfigs
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.utils.io.core.use
import io.ktor.client.HttpClient as KtorHttpClient

class EventHttpClient(
    private val ktorLogLevelMapper: LogLevelMapper,
    private val baseUrl: String,
    private val applicationApiToken: String,
    private val eventSource: String,
) : HttpClient {

    /**
     * The host and port come from splitting baseUrl at its first colon. For example,
     * "events.local:8443" gives host "events.local" and port 8443. Without a colon the port is 0,
     * and a non-numeric port makes toInt throw. The scheme is http only while
     * AppConfigs.isOverride() is true.
     */
    override suspend fun publishEvent(bodyJson: Any) {
        // Each call gets a fresh client, so no connection state carries over between events.
        val engine = createHttpEngine()

        // The client is closed once the event has been posted, also on failure.
        engine.use { client ->
            client.post<Unit>(scheme = if (AppConfigs.isOverride()) "http" else "https", host = baseUrl.substringBefore(':'), port = baseUrl.substringAfter(':', "0").toInt(), path = "v2/publish-event", body = bodyJson) {
                header("Content-Type", "application/json")
                header("api-key", applicationApiToken)
                header("event-source", eventSource)
            }
        }
    }

    private fun createClientConfig(): LeveledLogger = LoggerHolder.getInstance().logger

    private fun createHttpEngine(): KtorHttpClient {
        return KtorHttpClient {
            install(Logging) {
                logger = HttpLoggerAdapter(createClientConfig())
                // The level is read from the logger each time a client is built, so a changed
                // level applies from the next event.
                level = ktorLogLevelMapper.toHttpLevel(createClientConfig().level)
            }

            install(JsonFeature) {
                // The body object is serialized with kotlinx.serialization.
                serializer = KotlinxSerializer()
            }
        }
    }

    companion object
}
