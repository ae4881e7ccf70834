/*
 * Lists the categories an event can be tagged with; some of them name specific backends.
 */
package k.h.p.c.analytics

enum class EventType {
    VERBOSE,
    DEVELOPER,
    GENERAL,
    FIREBASE,
    NEW_RELIC,
    CRASHLYTICS,
    INTERACTION,
    BRAZE
}
