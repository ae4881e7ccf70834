/*
 * Property keys shared by the recovery events' property maps.
 */
package com.calvator.identity.view.recovery.analytics

internal object Properties {
    const val PHONE_CODE = "phone_code"
    const val PHONE_NUMBER = "phone_number"
    const val CHALLENGE_NAME = "challenge_name"
}
