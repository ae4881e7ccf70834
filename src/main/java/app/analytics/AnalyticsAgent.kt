package app.analytics

/**
 * The analytics agent contract the multiplexer, the short-circuit and lazy wrappers and the
 * Firebase agent name here; it is the shared k.h.p.c.analytics.AnalyticsAgent.
 */
typealias AnalyticsAgent = k.h.p.c.analytics.AnalyticsAgent
