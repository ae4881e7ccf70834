/*
 * Builds a class-keyed registry of auth dependencies, read through inject(), and the loginConfig
 * entry point. The map is built once, on the first lookup, and takes the ServiceLocator values
 * current at that moment. Later changes to ServiceLocator are not seen.
 */
package com.calvator.auth.di

import auth.config.AuthConfigurator
import com.calvator.auth.configuration.AcmaConfiguration
import com.calvator.auth.facebook.FacebookManager
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.CountDown
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.util.ProgressDialogHelper
import com.calvator.auth.util.createCountDown
import androidx.lifecycle.ViewModelProvider.Factory
import com.calvator.auth.view.component.util.TransparentDialogHelper
import com.calvator.auth.view.component.util.create
import com.calvator.auth.view.facebook.FacebookEventHandler
import com.calvator.identity.events.Analytics

@PublishedApi
internal val injectionModel: InjectionModel by lazy {
    InjectionModel(
        mapOf(
            AuthEventLogger::class.java to ServiceLocator.eventLogger,
            Factory::class.java to ServiceLocator.factory,
            (MultiValidator::class.java) to ServiceLocator.phoneNumberValidator,
            IdpWrapper::class.java to ServiceLocator.idpWrapper,
            AcmaConfiguration::class.java to ServiceLocator.acmaConfiguration,
            CountDown::class.java to createCountDown(),
            TransparentDialogHelper::class.java to TransparentDialogHelper.create(),
            FacebookManager::class.java to ServiceLocator.facebookManager(),
            ProgressDialogHelper::class.java to ServiceLocator.dialogHelper,
            Analytics::class.java to ServiceLocator.analytics,
            FacebookEventHandler::class.java to ServiceLocator.facebookEventsHandler
        )
    )
}

/**
 * The lookup waits until the Lazy is first read, so declaring an injected field does not build the
 * map.
 */
inline fun <reified T> inject(): Lazy<T> = lazy { injectionModel.get(T::class.java) }

fun loginConfig(init: ConfigBuilder.() -> Unit) {
    AuthConfigurator().also {
        // init runs before configure, so configure sees every value the block set.
        init(it)
        it.configure()
    }
}
