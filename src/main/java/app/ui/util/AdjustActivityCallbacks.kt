/*
 * Forwards every activity's resume and pause to the AdjustCareem SDK, so it sees which activity is
 * in the foreground. It does this only once the callbacks are registered on the Application. All
 * other lifecycle callbacks do nothing.
 */
package app.ui.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.AdjustCareem

class AdjustActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        AdjustCareem.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        AdjustCareem.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
