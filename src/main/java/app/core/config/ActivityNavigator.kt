/*
 * Opens a mini app's activity from any Context. The mini app's initializer runs first, then the
 * entry's intent is started. A missing activity is logged instead of crashing.
 */
package app.core.config

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.component.MiniAppComponents
import app.miniapp.intent.MiniAppEntry
import app.miniapp2.MiniApp

fun Context.navigate(where: MiniAppEntry, bundle: Bundle = Bundle.EMPTY) {
    // Runs before the intent is built, so the initializer runs even when the activity turns out to
    // be missing.
    initMiniApp(this, where.miniApp)
    try {
        val intent = where.createIntent(this, bundle)
        if (intent == null) {
            // A null intent is treated like a missing activity, so both cases end in the same log
            // path.
            throw ActivityNotFoundException(where.className)
        }
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        Log.e(
            "Activity Navigator",
            "Trying to start ${where.className} but the activity was not found",
            exception
        )
    }
}

// Runs the mini app's initializer, if it has one, before navigating into it.
fun initMiniApp(context: Context, miniApp: MiniApp) {
    val application = context.applicationContext
    // The cast throws if the application class does not implement MiniAppComponents.
    val miniAppComponents = application as MiniAppComponents
    miniAppComponents.components[miniApp]?.appInitializer?.initialize(application)
}
