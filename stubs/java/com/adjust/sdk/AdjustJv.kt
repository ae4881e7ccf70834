// Stand-in for the app's second renamed copy of the Adjust SDK entry class (for its joint-venture
// app token), which no registry serves: handed on to the served com.adjust.sdk.Adjust, which keeps
// one SDK instance per process, so a second onCreate is ignored by it. Written from the app's callers.
package com.adjust.sdk

object AdjustJv {
    @JvmStatic
    fun onCreate(config: AdjustConfig) = Adjust.onCreate(config)
}
