/*
 * Groups the platform-wide dependencies a mini app can use: context, feature flags, module
 * factory, auth and store dependencies, an AgentProvider exposed as networkComponent, and a
 * ConfigProvider exposed as locationDependencies.
 */
package app.component

import android.content.Context
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.bootstrap.provider.ConfigProvider
import app.flags.FeatureFlags
import app.module.impl.ModuleFactory
import app.store.deps.StoreDependencies

interface AppComponent {

    val moduleFactory: ModuleFactory

    val featureFlags: FeatureFlags

    val context: Context

    val networkComponent: AgentProvider

    val authDependencies: AuthDependencies

    val storeDependencies: StoreDependencies

    val locationDependencies: ConfigProvider
}
