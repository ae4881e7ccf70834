/*
 * View contract for showing and hiding API errors and request failures.
 */
package com.calvator.identity.view.common

interface ApiErrorView {
    fun showApiError(errorMessage: CharSequence)

    fun hideApiError()

    fun showRequestFailedError()
}
