/*
 * Contract for crash backends: formatted log messages and exception recording that reports
 * success.
 */
package k.h.p.c.analytics

interface CrashReporter {

  fun log(message: String, vararg args: Any?)

  /**
   * The default argument creates a new empty map on each call.
   */
  fun recordException(throwable: Throwable, attributes: Map<String, Any>? = mutableMapOf()): Boolean
}
