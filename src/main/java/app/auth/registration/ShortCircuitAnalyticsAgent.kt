/*
 * Wraps one AnalyticsAgent and forwards everything to it through delegation, but gates user id,
 * custom events and attributes behind a flag. The flag starts true. A background coroutine started
 * at construction asks RegistrationHolder for the real value and writes it through setEnabled.
 */
package app.auth.registration

import app.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.miniapp2.MiniApp
import kotlin.reflect.KClass
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class ShortCircuitAnalyticsAgent(
  private val impl: AnalyticsAgent,
  private val analyticsShortCircuitManager: RegistrationHolder
) : AnalyticsAgent by impl,
  app.analytics.wrapper.AnalyticsAgent {

  /**
   * Because it starts true, calls made before the background check returns still reach impl.
   */
  private var enabled = true

  // Set before the check below is launched: the check reads it through rootAgent on another thread.
  val implAgent = impl

  init {
    // The short-circuit manager decides whether this agent keeps reporting
    GlobalScope.launch(Dispatchers.IO) {
      // A false result switches off the three gated calls for the rest of this object's life,
      // since nothing else in this class writes the flag.
      analyticsShortCircuitManager.isAnalyticsConfigurationEnabled(rootAgent)
        .run(::setEnabled)
    }
  }

  override val rootAgent: AnalyticsAgent
    get() = super<app.analytics.wrapper.AnalyticsAgent>.rootAgent

  override val delegate: AnalyticsAgent
    get() = implAgent

  override fun setUserId(id: String?): Boolean {
    // When disabled, impl is never called and false is returned, the same as a failed call.
    return if (enabled) {
      impl.setUserId(id)
    } else {
      false
    }
  }

  override fun recordCustomEvent(
    eventSource: MiniApp,
    eventName: String,
    eventType: EventType,
    parameters: Map<String, Any>?
  ): Boolean {
    return if (enabled) {
      impl.recordCustomEvent(eventSource, eventName, eventType, parameters)
    } else {
      false
    }
  }

  override fun setAttribute(
    name: String,
    value: Any?
  ): Boolean {
    return if (enabled) {
      impl.setAttribute(name, value)
    } else {
      false
    }
  }

  override fun isEnabled(): Boolean {
      // This reports enabled only when both the gate and the wrapped agent agree.
      return enabled && impl.isEnabled()
    }

  override fun isOfType(type: KClass<out AnalyticsAgent>): Boolean =
    super<app.analytics.wrapper.AnalyticsAgent>.isOfType(type)

  private fun setEnabled(value: Boolean) {
    this.enabled = value
  }
}
