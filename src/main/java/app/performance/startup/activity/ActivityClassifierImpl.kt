/*
 * Classifies activities by fully qualified class name against two fixed sets: the super activities
 * count as main, and anything outside the splash and deep-link set counts as trackable.
 */
package app.performance.startup.activity

import android.app.Activity

class ActivityClassifierImpl : ActivityClassifier {
    private val splashActivityNames = setOf(
        "com.calvator.acma.splash.SplashActivity",
        "com.calvator.acma.deeplink.CalvatorDeepLinkActivity",
        "com.calvator.now.app.presentation.screens.splash.SplashActivity",
        "com.calvator.superapp.core.feature.deeplinkhandler.DeepLinkHandlingActivity"
    )
    private val superActivityNames = setOf(
        "com.calvator.superapp.feature.home.ui.SuperActivity",
        "com.calvator.superapp.feature.home.ui.AllServicesActivity"
    )
    override fun isMainActivity(activity: Activity) =
        superActivityNames.contains(activity.javaClass.name)

    /**
     * Main activities also pass this check, which is why the tracker tests isMainActivity first.
     */
    override fun isTrackableActivity(activity: Activity) =
        !splashActivityNames.contains(activity.javaClass.name)

    /**
     * Uses the class name relative to the app package as the analytics destination.
     */
    override fun getActivityName(activity: Activity): String =
        activity.localClassName
}
