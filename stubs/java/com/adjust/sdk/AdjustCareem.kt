// Stand-in for the app's renamed copy of the Adjust SDK entry class, which no registry serves (the
// served com.adjust.sdk:adjust-android has only com.adjust.sdk.Adjust): every call is handed on to the
// served Adjust. Written from the app's callers.
package com.adjust.sdk

import android.content.Context

object AdjustCareem {
    @JvmStatic
    fun onCreate(config: AdjustConfig) = Adjust.onCreate(config)

    @JvmStatic
    fun onResume() = Adjust.onResume()

    @JvmStatic
    fun onPause() = Adjust.onPause()

    @JvmStatic
    fun setPushToken(token: String, context: Context) = Adjust.setPushToken(token, context)

    @JvmStatic
    fun addSessionPartnerParameter(key: String, value: String) = Adjust.addSessionPartnerParameter(key, value)

    @JvmStatic
    fun getAdid(): String? = Adjust.getAdid()
}
