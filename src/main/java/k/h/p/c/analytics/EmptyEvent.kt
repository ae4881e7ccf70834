/*
 * An Event with no payload; every reference points to one singleton instance.
 */
package k.h.p.c.analytics

object EmptyEvent : Event()
