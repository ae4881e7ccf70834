/*
 * Application subclass that gives the base application its configuration objects and a single
 * mini-app factory for CalvatorNow. It then runs that mini-app's initializer once base startup is
 * done. Each overridden property calls its factory again on every access rather than storing a
 * result.
 */
package com.calvator.now.app

import app.base2.BaseApplication
import app.initializer.di.InitializersConstants
import app.bootstrap.config.ApplicationConfig
import app.miniapp2.MiniApp
import app.component.AppComponentFactory
import app.res.strings.AppConfigs
import app.res.strings.AppDependenciesFactory

open class App : BaseApplication() {
    override val libraryModule: InitializersConstants get() {
        // Reads hostDependencies, so this also calls createAppConfig again.
        return AppConfigs.createServiceConfig(hostDependencies, this)
    }

    override val hostDependencies: ApplicationConfig
        get() = AppConfigs.createAppConfig()

    override val miniAppFactories: Map<MiniApp, AppComponentFactory> get() {
        return mapOf(
            MiniApp.CalvatorNow to AppDependenciesFactory()
        )
    }

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate so that components is populated. If CalvatorNow has no
        // component, initialization is skipped.
        components[MiniApp.CalvatorNow]?.appInitializer?.initialize(this)
    }
}
