package app.core.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.miniapp.intent.MiniAppEntry
import app.miniapp2.MiniApp

/**
 * Destination for the EU block screen, always started in a new, cleared task.
 */
object EuBlockDestination : MiniAppEntry(
    MiniApp.Platform,
    "com.calvator.superapp.feature.eublock.EuBlockActivity"
) {
    /**
     * Keeps flags already set by the base intent; CLEAR_TASK only takes effect with NEW_TASK,
     * together wiping the existing back stack.
     */
    override fun createIntent(context: Context, extraBundle: Bundle): Intent? {
        return super.createIntent(context, extraBundle)?.apply {
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
