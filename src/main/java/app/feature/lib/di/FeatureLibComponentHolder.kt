/*
 * Builds the feature Dagger component from an analytics component and keeps it in a global
 * property; reading that property before initComponent has run throws.
 */
package app.feature.lib.di

import app.auth.component.AnalyticsComponent

object FeatureLibComponentHolder {
    lateinit var component: FeatureLibComponent

    fun initComponent(baseLibraryComponent: AnalyticsComponent): FeatureLibComponent {
        component = DaggerFeatureLibComponent.builder() // You can use Daggers default builder to build
            .baseLibraryComponent(baseLibraryComponent)
            .build()
        return component
    }

}
