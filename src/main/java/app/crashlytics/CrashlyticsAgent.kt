/*
 * Forwards log lines, exceptions and user IDs to Firebase Crashlytics, acting as both an analytics
 * agent and a crash reporter. The Crashlytics instance is fetched lazily, and every call that uses
 * it is guarded by enabled, so a disabled agent never obtains it. Attributes and custom events are
 * not forwarded.
 */
package app.crashlytics

import k.h.p.c.analytics.AnalyticsAgent
import k.h.p.c.analytics.CrashReporter
import k.h.p.c.analytics.EventType
import app.miniapp2.MiniApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class CrashlyticsAgent(private val enabled: Boolean = true) : AnalyticsAgent,
    CrashReporter {
    private val crashlyticsLazy = lazy { FirebaseCrashlytics.getInstance() }
    private val crashlytics by crashlyticsLazy

    override fun log(message: String, vararg args: Any?) {
        if (!enabled) return
        // With no arguments the message is logged as is. With one argument the message becomes a
        // custom key name, so log("screen", "home") sets key screen to home, and a null argument
        // is stored as "null". With two or more, the message is formatted in the English locale.
        if (args.isNullOrEmpty()) {
            crashlytics.log(message)
        } else if (args.size == 1) {
            crashlytics.setCustomKey(message, args[0].toString())
        } else if (args.size > 1) {
            String.format(Locale.ENGLISH, message, *args).also(crashlytics::log)
        }
    }

    override fun recordException(throwable: Throwable, attributes: Map<String, Any>?): Boolean {
        if (!enabled) return false
        crashlytics.recordException(throwable)
        return true
    }

    /**
     * Returns true even when disabled, and sets the user ID to "-" as a side effect.
     */
    override fun isEnabled(): Boolean {
        setUserId("-")
        return true
    }

    override fun setUserId(userId: String?): Boolean {
        // A null user ID is stored as "-". The call returns true whether or not anything was sent.
        if (enabled) crashlytics.setUserId(userId ?: "-")
        return true
    }

    override fun setAttribute(name: String, value: Any?): Boolean {
        return false
    }

    override fun recordCustomEvent(
        eventSource: MiniApp,
        eventName: String,
        eventType: EventType,
        attributes: Map<String, Any>?,
    ) = true
}
