package app.di.modules

import android.app.Activity
import app.android.AppResources
import app.android.AppResourcesManager

/**
 * The activity module the wallet screens and OrdersActivity hand their components: it gives the
 * screen's resources, read through the activity itself, as ActivityModule2 does for
 * BaseFragmentActivity.
 */
class ActivityModule(private val activity: Activity) {

    fun provideResources(): AppResources {
        AppResourcesManager.initialize(activity)
        return AppResourcesManager.of(activity)
    }
}
