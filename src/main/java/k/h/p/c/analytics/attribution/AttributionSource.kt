/*
 * Declares an empty marker interface for attribution sources, so implementers need no methods.
 */
package k.h.p.c.analytics.attribution

interface AttributionSource
