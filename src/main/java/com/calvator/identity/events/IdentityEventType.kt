/*
 * Marker interface with no members, implemented by event type values.
 */
package com.calvator.identity.events

public interface IdentityEventType
