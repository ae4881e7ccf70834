package app.core.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.miniapp.intent.MiniAppEntry
import app.miniapp2.MiniApp

/**
 * Destination for the onboarding flow.
 * When [clearTask] is set, the activity is started in a new, cleared task.
 */
class OnboardingDestination(
    private val clearTask: Boolean = false
) : MiniAppEntry(
    MiniApp.Platform,
    "com.calvator.superapp.core.onboarding.activity.OnboardingActivity"
) {
    /**
     * A null intent from the base entry is passed through untouched.
     */
    override fun createIntent(context: Context, extraBundle: Bundle): Intent? {
        return super.createIntent(context, extraBundle)?.apply {
            // Without clearTask, the base intent's flags are returned unchanged.
            if (clearTask) {
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }
}
