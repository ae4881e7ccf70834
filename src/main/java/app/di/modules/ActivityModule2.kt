/*
 * Builds objects scoped to the one BaseFragmentActivity given at construction, so the resources
 * manager and the section navigator made here are both tied to that activity.
 */
package app.di.modules

import app.android.AppResources
import app.android.AppResourcesManager
import app.deeplink.DeepLinkManager
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.presentation.base.BaseFragmentActivity

class ActivityModule2(private val baseActivity: BaseFragmentActivity) {
		fun provideResourcesManager(): AppResources {
				// Initialize runs on the activity before of looks the manager up for that same
				// activity.
				AppResourcesManager.initialize(baseActivity)
				return AppResourcesManager.of(baseActivity)
		}

		fun provideRouter(deepLinkManager:DeepLinkManager,routingStack: RoutingStack):SectionNavigator{
			return SectionNavigator(baseActivity,deepLinkManager,routingStack)
		}
}
