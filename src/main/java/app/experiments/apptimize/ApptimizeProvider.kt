/*
 * Adapts the Apptimize SDK to the app's store and analytics interfaces: it reads typed variables
 * by key, pushes user attributes and tracks events. initialize configures and starts the SDK, then
 * registers listeners that complete a job and signal a channel once experiments are processed.
 * load picks an ApptimizeVar factory from the requested KClass; List and Map requests go to
 * helpers that try integer and string variants in turn. save sends each attribute through
 * setAttributeValue. Some of the interface methods do nothing and just return true.
 */
package app.experiments.apptimize

import android.content.Context
import android.os.Bundle
import k.h.p.c.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.bootstrap.config.BuildInfo
import app.miniapp2.MiniApp
import app.store.LocalStore
import app.store.StoreMarker
import com.apptimize.Apptimize
import com.apptimize.ApptimizeOptions
import com.apptimize.ApptimizeVar
import kotlin.reflect.KClass
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

class ApptimizeProvider(
  private val buildInfo: BuildInfo,
) : LocalStore, StoreMarker, AnalyticsAgent {
  /**
   * Conflated, so only the latest refresh signal is kept; a signal is sent each time the SDK
   * reports that experiments were processed.
   */
  private val refreshChannel = ConflatedBroadcastChannel<Unit>()

  /**
   * Completed from the initialization callback in initialize.
   */
  private val job = Job()

  init {
    ArrayDeque<Any>()
  }

  /**
   * recordCustomEvent tracks only event types in this list, so every type other than FIREBASE
   * returns false there.
   */
  val eventTypes = listOf(EventType.FIREBASE)

  override fun clear() = Apptimize.reset()

  /**
   * Each variable is created with a null default, so a missing key can return null and let
   * CompositeExperimentProvider try the next provider; unsupported types throw.
   */
  override suspend fun <T : Any> load(key: String, type: KClass<T>): T? {
    return when (type) {
      Boolean::class -> ApptimizeVar.createBoolean(key, null).value()
      String::class -> ApptimizeVar.createString(key, null).value()
      Int::class -> ApptimizeVar.createInteger(key, null).value()
      // Apptimize has no long variable here, so the integer variable is read and widened, e.g. 42
      // becomes 42L.
      Long::class -> ApptimizeVar.createInteger(key, null).value()?.toLong()
      Double::class -> ApptimizeVar.createDouble(key, null).value()
      List::class -> readListValue(key)
      Map::class -> readMapValue(key)
      else -> throw IllegalArgumentException("Type ${type.java.name} is not implemented for key $key")
    } as T?
  }

  override fun save(attributes: Map<String, Any?>) {
    for ((key, value) in attributes) {
      when (key) {
        "user_id" -> {
          // user_id is also sent as the customer and pilot targeting id, as a string.
          Apptimize.setCustomerUserId(value.toString())
          Apptimize.setPilotTargetingId(value.toString())
          setAttributeValue(value, "user_id")
        }
        "language" -> setAttributeValue(value, "language")
        "mobile_number" -> setAttributeValue(value, "mobile_number")
        "email" -> setAttributeValue(value, "email")
        "first_name" -> setAttributeValue(value, "first_name")
        "last_name" -> setAttributeValue(value, "last_name")
        else -> setAttributeValue(value, key)
      }
    }
  }

  /**
   * Method records a custom event within application
   * @return false if event was skipped by agent's configuration
   */
  override fun recordCustomEvent(eventSource: MiniApp, eventName: String, eventType: EventType, properties: Map<String, Any>?): Boolean {
    var extractedEventName = eventName

    val canLog = eventTypes.contains(eventType)

    if (canLog) {
      if (eventType == EventType.FIREBASE) {
        // The first Bundle among the property values supplies "event_action"; e.g. a Bundle with
        // event_action "tap" makes the tracked name "tap". With no Bundle or no action, eventName
        // is kept.
        val firebaseEventName =
          (properties?.values?.firstOrNull { it is Bundle } as Bundle?)?.getString("event_action")
        extractedEventName = firebaseEventName ?: eventName
      }

      Apptimize.track(extractedEventName)
    }

    // Reports whether the event was tracked.
    return canLog
  }

  override suspend fun sync() = Unit
  override fun setAttribute(name: String, value: Any?) = true
  override fun isEnabled() = true
  override fun setUserId(userId: String?) = true

  fun initialize(context: Context, token: String) {
    // Setup runs in the background, with visual changes, performance logging, developer mode and
    // third-party event import turned off.
    val apptimizeOptions = ApptimizeOptions().setupInBackground(true)
      .setVisualChangesEnabled(false)
      .setPerformanceLoggingEnabled(false)
      .setDeveloperModeDisabled(true)
      .disableVisualChangesAndThirdPartyEventImport()

    apptimizeOptions.setLogLevel(ApptimizeOptions.LogLevel.OFF)

    Apptimize.setup(context, token, apptimizeOptions)

    Apptimize.setOnApptimizeInitializedListener(object : Apptimize.OnApptimizeInitializedListener {
      override fun onApptimizeInitialized() {
        job.complete()

        Apptimize.addOnExperimentsProcessedListener(object :
          Apptimize.OnExperimentsProcessedListener {
          override fun onExperimentsProcessed() {
            // send is a suspending call, so it is launched in a coroutine from the SDK callback.
            GlobalScope.launch {
              refreshChannel.send(Unit)
            }
          }
        })
      }
    })

    // Sent once per initialize call, after setup is started.
    Apptimize.setUserAttribute("android_version_code", buildInfo.versionCode)
  }

  /**
   * Null values are skipped. Types other than String, Int, Double and Boolean are sent as text,
   * e.g. 5L becomes "5".
   */
  fun setAttributeValue(value: Any?, key: String) {
    if (value != null) {
      when (value) {
        is String -> Apptimize.setUserAttribute(key, value)
        is Int -> Apptimize.setUserAttribute(key, value)
        is Double -> Apptimize.setUserAttribute(key, value)
        is Boolean -> Apptimize.setUserAttribute(key, value)
        else -> Apptimize.setUserAttribute(key, value.toString())
      }
    }
  }

  /**
   * The sequence is lazy, so the string list variable is created only if the integer list is null;
   * the result is null if both are null.
   */
  fun <T> readListValue(key: String): T =
    sequenceOf<() -> ApptimizeVar<out List<Any>>>(
      { ApptimizeVar.createListOfIntegers(key, null) },
      { ApptimizeVar.createListOfStrings(key, null) }
    )
      .mapNotNull { apptimizeVar -> apptimizeVar().value() }
      .firstOrNull() as T

  /**
   * Same first-non-null lookup as readListValue, trying a string map before an integer map.
   */
  fun <T> readMapValue(key: String): T =
    sequenceOf<() -> ApptimizeVar<out Map<String, Any>>>(
      { ApptimizeVar.createMapOfStrings(key, null) },
      { ApptimizeVar.createMapOfIntegers(key, null) }
    )
      .mapNotNull { apptimizeVar -> apptimizeVar().value() }
      .firstOrNull() as T
}
