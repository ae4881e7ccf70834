/*
 * Sealed root of the analytics events, so a when expression can check its subclasses exhaustively.
 */
package k.h.p.c.analytics

sealed class Event
