/*
 * Lists what the loyalty code needs from its host: context, configs, analytics callback, error
 * handling, and a StateFlow of the current service area.
 */
package app.base

import android.content.Context
import com.calvator.loyalty.model.ServiceArea
import kotlinx.coroutines.flow.StateFlow

interface LoyaltyDependencies {
    fun context(): Context
    fun networkConfig(): AppConfig
    fun getAnalytics(): Callback
    fun serviceAreas(): StateFlow<ServiceArea>

    fun loyaltyConfig(): AppEnvironment
    fun errorHandler(): ErrorHandler
}
