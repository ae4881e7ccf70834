/*
 * Supplies what a host asks of a mini app: a main component built lazily by the subclass, wrapped
 * in a traced and then synchronized initializer. Reading the push callback and running the startup
 * hook both call initialize with the stored context first, so the component is prepared before its
 * members are used. The navigator is new on each read and the analytics handler is always null.
 */
package app.miniapp

import android.content.Context
import app.analytics.provider.AgentProvider
import app.auth.deps.AuthDependencies
import app.push2.PushIntentHandler as Navigator
import app.bootstrap.ContextInitializer
import app.bootstrap.provider.ConfigProvider
import app.braze.notification.BrazeSilentMessageHandler
import app.component.AppStartupComponent
import app.init.SynchronizedInitializer
import app.init.TracedInitializer
import app.push.PushCallback
import app.res.strings.AppComponentHolder
import app.res.strings.AppInitializer
import app.store.deps.StoreDependencies

abstract class MiniAppBase(
        private val context: Context,
        private val baseDependencies: ConfigProvider,
        analyticsDependencies: AgentProvider,
        identityDependencies: AuthDependencies,
        experimentDependencies: StoreDependencies
) : AppStartupComponent {

    /**
     * Built once, on first access, by the subclass; the initializer and the push getter share this
     * instance.
     */
    private val mainComponent by lazy { createMainComponent() }

    private val initializer by lazy {
        // The tracing layer receives the runtime config and main component; the synchronized
        // wrapper sits outside it.
        SynchronizedInitializer(TracedInitializer(baseDependencies.runtimeConfig, mainComponent, "com.example.miniapp.initializer"))
    }

    override val appInitializer: ContextInitializer get() {
        return initializer
    }

    override val preferences: PushCallback get() {
        // Runs on every read of this getter, before the recipient is taken from the component.
        initializer.initialize(context)
        return mainComponent.pushMessageRecipient
    }

    // Makes sure the mini app is initialized before running the logout use case.
    override val startupHook: suspend () -> Unit = {
        initializer.initialize(context)
        AppComponentHolder.component().logoutUseCase().run()
    }

    override val navigator: Navigator get() {
        // A fresh Navigator is created on each access.
        return Navigator()
    }

    override val analytics: BrazeSilentMessageHandler? get() {
        return null
    }

    abstract fun createMainComponent(): AppInitializer
}
