/*
 * Contract for objects that hand out an Android Context on request.
 */
package com.calvator.identity.view.common

import android.content.Context

interface ContextProvider {
    fun requireContext(): Context
}
