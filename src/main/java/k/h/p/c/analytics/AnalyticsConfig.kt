/*
 * Pairs one analytics agent with a set of crash reporters, so equal reporters appear only once.
 */
package k.h.p.c.analytics

class AnalyticsConfig(val agent: AnalyticsAgent, val crashReporters: Set<CrashReporter>)
