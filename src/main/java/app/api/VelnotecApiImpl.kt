package app.api

import velnotec.http.HttpClient
import app.analytics.event.model.EventRequest
import app.analytics.log.LeveledLogger
import app.analytics.log.LoggerHolder
import velnotec.model.VelnotecEvent
import velnotec.model.Session
import app.analytics.storage.EventSink
import com.example.analytika.logError
import com.example.analytika.serialization.json
import com.worker.coroutines.result.ignoreResult
import com.worker.coroutines.scope.launchInBackground
import kotlinx.serialization.builtins.list

class VelnotecApiImpl(velnotecHttpClient: HttpClient) : EventSink {
  private val httpClient: HttpClient = velnotecHttpClient

  private fun mapEvents(velnotecEvents: List<VelnotecEvent>, session: Session): List<EventRequest> {
    // Every event in the batch carries the same session.
    return velnotecEvents.map { event ->
      EventRequest(event.timestamp, event.eventDestination, event.eventName, event.eventProperties, session)
    }
  }  
  override fun fireEvents(velnotecEvents: List<VelnotecEvent>, session: Session) {
    try {
      // Mapping, logging and sending all happen inside the launched coroutine
      ignoreResult(launchInBackground {
        val events = mapEvents(velnotecEvents, session)
        // The whole batch is serialized into this message before sending.
        getLogger().debug("Logging Network Request: ${json.stringify(EventRequest.serializer().list, events)}")
        httpClient.publishEvent(events)
      })
    } catch (e: Throwable) {
      logError(e)
      throw e
    }
  }

  private fun getLogger(): LeveledLogger {
    return LoggerHolder.getInstance().logger
  }

  
}
