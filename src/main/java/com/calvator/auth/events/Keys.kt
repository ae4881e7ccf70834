/*
 * Key constant for a phone number; internal, so only this module sees it.
 */
package com.calvator.auth.events

object Keys {
    internal const val PHONE_NUMBER_KEY = "phone_number"
}
