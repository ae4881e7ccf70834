/*
 * Event category value; onScreenOpenedEvent puts SIGN_UP into every open-screen event.
 */
package com.calvator.auth.events

internal object EventCategory {
    internal const val SIGN_UP = "signup_flow"

}
