/*
 * Builds the event-sending stack: createHttpClient puts the token, base URL and event source into
 * an EventHttpClient with a LogLevelMapper, and createApi wraps that client as an EventSink.
 */
package app.api

import velnotec.http.EventHttpClient
import velnotec.http.HttpClient
import app.analytics.http.logging.LogLevelMapper
import app.analytics.storage.EventSink

object ApiFactory {

    fun createApi(applicationApiToken: String, baseUrl: String, eventSource: String): EventSink {
        return VelnotecApiImpl(createHttpClient(applicationApiToken, baseUrl, eventSource))
    }

    fun createHttpClient(
        applicationApiToken: String,
        baseUrl: String,
        eventSource: String
    ): HttpClient {
        return EventHttpClient(LogLevelMapper(), baseUrl, applicationApiToken, eventSource)
    }


}
