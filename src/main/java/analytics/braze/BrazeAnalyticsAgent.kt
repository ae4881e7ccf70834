/*
 * Sends analytics to the Appboy SDK. Custom events are logged right away with typed properties and
 * an app_id. User attributes from a fixed key list are written to the current SDK user on a
 * background coroutine. Before each attribute write, the agent checks a lazily opened key-value
 * store and skips values equal to the cached ones. After the SDK call, it records the new value in
 * that store. The store is shared by every coroutine this agent launches, and isEnabled clears it.
 */
package analytics.braze

import android.content.Context
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import k.h.p.c.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.miniapp2.MiniApp
import app.auth.session.MiniAppIdMapper as EventSourceMapper
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

class BrazeAnalyticsAgent(
  private val context: Context,
  private val cacheFactory: KeyValueStoreFactory
) : AnalyticsAgent {

  private val appboy: Appboy = Appboy.getInstance(context)

  private var cache: KeyValueStore? = null

  /**
   * recordCustomEvent rejects any event whose type is not in the interface's default set plus
   * BRAZE.
   */
  val eventTypes: List<EventType> =
    super.defaultEventTypes() + listOf(EventType.BRAZE)

  override fun setAttribute(name: String, value: Any?): Boolean {
    // Returns true as soon as the write is launched, before the SDK or cache is touched; keys
    // outside userAttributeKeys return false and do nothing.
    if (userAttributeKeys.contains(name)) {
      GlobalScope.launch {
        setUserAttributeInternal(name, value)
      }
      return true
    }
    return false
  }

  override fun recordCustomEvent(
    eventSource: MiniApp,
    eventName: String,
    eventType: EventType,
    map: Map<String, Any>?
  ): Boolean {
    if (!eventTypes.contains(eventType)) {
      return false
    }
    val properties = AppboyProperties()
    // An unsupported value type makes addPropertyValue throw, so the event is not logged at all.
    map?.forEach { (key, value) ->
      addPropertyValue(key, value, properties)
    }
    properties.addProperty("app_id", EventSourceMapper.getAppId(eventSource))
    appboy.logCustomEvent(eventName, properties)
    return true
  }

  override fun isEnabled(): Boolean {
    // Clear the cached attribute values
    GlobalScope.launch { resolveCache().clearAll() }
    return true
  }

  val userAttributeKeys: List<String> = listOf(
    "first_name",
    "last_name",
    "email",
    "phone_number",
    "loyalty_rewards_balance",
    "gold_status",
    "gold_expiry_date",
    "points_expiring_next",
    "points_expiring_next_date",
    "number_of_transactions_completed_in_current_month"
  )

  override fun setUserId(userId: String?): Boolean {
    appboy.changeUser(userId)
    return true
  }

  private fun addPropertyValue(key: String, value: Any, properties: AppboyProperties) {
    when (value) {
      is String -> properties.addProperty(key, value)
      is Int -> properties.addProperty(key, value)
      is Boolean -> properties.addProperty(key, value)
      is Long -> properties.addProperty(key, value)
      is Date -> properties.addProperty(key, value)
      else -> throw IllegalArgumentException("Value of type ${value::class} is not supported in Braze properties")
    }
  }

  /**
   * Opens the store on first use and keeps it in cache so later calls reuse the same instance.
   */
  private suspend fun resolveCache(): KeyValueStore =
    cache ?: cacheFactory.get("com.calvator.acma.braze_user_attribute_store")
      .also { cache = it }

  // Returns true when the cached value for the key already equals the given value
  private suspend fun doesAttributeMatchCache(key: String, value: Any?): Boolean {
    return when (value) {
      is Int -> resolveCache().readInt(key, -1) == value
      is Long -> resolveCache().readLong(key, -1L) == value
      is Boolean -> resolveCache().readBoolean(key, false) == value
      else -> resolveCache().readString(key) == value
    }
  }

  private suspend fun updateCacheValue(key: String, value: Any?) {
    // A null value deletes the cached key rather than being saved.
    value ?: resolveCache().remove(key)
    value ?: return
    resolveCache().saveValue(key, value)
  }

  private suspend fun setUserAttributeInternal(key: String, value: Any?) {
    if (doesAttributeMatchCache(key, value)) {
      return
    }
    // With no current user the method returns before caching, so a later call with the same value
    // still reaches the SDK.
    val user = appboy.currentUser ?: return
    // Null or wrongly typed values for the numeric and boolean keys fall back to 0 or false; a
    // phone value of 4412 is sent as "+4412".
    when (key) {
      "first_name" -> user.setFirstName(value?.toString())
      "last_name" -> user.setLastName(value?.toString())
      "phone_number" -> user.setPhoneNumber(value?.let { "+$it" })
      "email" -> user.setEmail(value?.toString())
      "loyalty_rewards_balance" -> user.setCustomUserAttribute(key, value as? Int ?: 0)
      "gold_status" -> user.setCustomUserAttribute(key, value as? Boolean ?: false)
      "gold_expiry_date" -> user.setCustomUserAttributeToSecondsFromEpoch(key, value as? Long ?: 0)
      "points_expiring_next" -> user.setCustomUserAttribute(key, value as? Int ?: 0)
      "points_expiring_next_date" -> user.setCustomUserAttributeToSecondsFromEpoch(key, value as? Long ?: 0)
      "number_of_transactions_completed_in_current_month" -> user.setCustomUserAttribute(key, value as? Int ?: 0)
    }
    // The value is cached only after the SDK call, so the cache mirrors what was sent.
    updateCacheValue(key, value)
  }
}
