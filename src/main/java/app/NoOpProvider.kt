/*
 * Empty Marker implementation with no members, returned as the analytics sink.
 */
package app

import app.payments.events.Marker

internal class NoOpProvider : Marker {}
