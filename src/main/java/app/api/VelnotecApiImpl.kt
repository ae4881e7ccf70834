/*
 * Turns a batch of events into request objects for one session and hands them to the HTTP client.
 * saveEvents returns as soon as the coroutine is launched, and the send runs later on
 * Dispatchers.IO. A failure inside that coroutine is logged and never reaches the caller.
 */
package app.api

import velnotec.http.HttpClient
import app.analytics.event.model.EventRequest
import app.analytics.log.LeveledLogger
import app.analytics.log.LoggerHolder
import velnotec.model.VelnotecEvent
import velnotec.model.Session
import app.analytics.storage.EventSink
import k.h.a.serialization.getJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class VelnotecApiImpl(velnotecHttpClient: HttpClient) : EventSink {
  private val httpClient: HttpClient = velnotecHttpClient

  /**
   * Each event gets the same session, so one call yields requests for a single session. An empty
   * list maps to an empty list, which is still logged and published.
   */
  private fun mapEvents(velnotecEvents: List<VelnotecEvent>, session: Session): List<EventRequest> {
    return velnotecEvents.map { event ->
      EventRequest(event.timestamp, event.eventDestination, event.eventName, event.eventProperties, session)
    }
  }  
  /**
   * The outer try only covers starting the coroutine. Failures there are logged and rethrown to
   * the caller, while errors during the send are only logged.
   */
  override fun saveEvents(velnotecEvents: List<VelnotecEvent>, session: Session) {
    try {
      // Mapping, logging and sending all happen inside the launched coroutine
      GlobalScope.launch(Dispatchers.IO) {
        try {
          val events = mapEvents(velnotecEvents, session)
          getLogger().debug("Logging Network Request: ${getJson().encodeToString(ListSerializer(EventRequest.serializer()), events)}")
          httpClient.publishEvent(events)
        } catch (e: Throwable) {
          getLogger().error("Error while firing events", e)
        }
      }
    } catch (e: Throwable) {
      getLogger().error("Error while firing events", e)
      throw e
    }
  }

  /**
   * The logger is fetched from LoggerHolder on each use rather than kept in a field.
   */
  private fun getLogger(): LeveledLogger {
    return LoggerHolder.getInstance().logger
  }

  
}
