/*
 * Holds the showConfirmationDialog flag; only this module can construct it.
 */
package com.calvator.auth.configuration

data class AcmaConfiguration internal constructor(
    val showConfirmationDialog: Boolean
)
