/*
 * Lets the startup tracker sort activities into main, trackable and named destinations.
 */
package app.performance.startup.activity

import android.app.Activity

interface ActivityClassifier {
    fun isMainActivity(activity: Activity): Boolean
    fun isTrackableActivity(activity: Activity): Boolean
    fun getActivityName(activity: Activity): String
}
