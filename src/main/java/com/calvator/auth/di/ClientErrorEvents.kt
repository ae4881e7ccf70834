/*
 * Forwards error messages to an optional handler; with no handler set, they are dropped.
 */
package com.calvator.auth.di

object ClientErrorEvents {
    var errorHandler: ((String) -> Unit)? = null

    @JvmStatic
    fun showError(errorMessage: String) {
        errorHandler?.invoke(errorMessage)
    }
}
