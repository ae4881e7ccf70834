/*
 * Integer codes for an undefined, male or female value.
 */
package com.calvator.auth.view.component.util

object ACMAConstants {

    const val UNDEFINED = 0

    const val MALE = 1

    const val FEMALE = 2
}
