/*
 * Defines startup work run against a BaseApplication, and a factory that builds it from analytics,
 * feature library and holder dependencies.
 */
package app.initializer.api

import app.auth.component.AnalyticsComponent
import app.base2.BaseApplication
import app.feature.lib.di.FeatureLibComponent
import app.initializer.di.InitializersHolder

interface Initializer {
	fun initialize(app: BaseApplication)

	interface InitializerFactory {
		fun create(analyticsDependency: AnalyticsComponent, featureLibComponent: FeatureLibComponent, apiClients: InitializersHolder): Initializer
	}
}
