/*
 * Dagger component that depends on AnalyticsComponent and exposes the service tiles API and the
 * location broadcaster.
 */
package app.feature.lib.di

import app.auth.component.AnalyticsComponent
import dagger.Component
import tiles.repo.network.LocationBroadcaster
import tiles.repo.network.ServiceTilesApi

@Component(dependencies = [AnalyticsComponent::class])
interface FeatureLibComponent {
    val serviceTilesApi: ServiceTilesApi
    val locationBroadcaster: LocationBroadcaster
}
