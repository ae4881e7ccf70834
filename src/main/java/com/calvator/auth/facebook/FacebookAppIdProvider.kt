/*
 * Declares a source of the Facebook application id, with a factory that builds a
 * FacebookAppIdResolver from a context and debug check.
 */
package com.calvator.auth.facebook

import android.content.Context
import auth.facebook.FacebookAppIdResolver

interface FacebookAppIdProvider {

    val appId: String

    companion object
}

fun FacebookAppIdProvider.Companion.create(context: Context, isDebug: () -> Boolean): FacebookAppIdProvider {
    return FacebookAppIdResolver(context = context, isDebug = isDebug)
}
