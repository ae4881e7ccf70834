package com.calvator.identity.view.common

import android.content.Context

/**
 * Must return a non-null Context or throw; null is never returned.
 */
internal interface ContextProvider {
    fun requireContext(): Context
}
