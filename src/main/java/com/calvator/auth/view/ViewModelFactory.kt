/*
 * Builds the auth screens' view models for ViewModelProvider by matching the requested class
 * exactly and passing each one its dependencies. The validator, IdP wrapper, configuration and
 * analytics come from injectionModel.args, keyed by class, and are cached by Lazy, so a missing
 * entry fails only when a view model that needs it is first created. The SMS client and the OTP
 * and password validators come from ServiceLocator. The dispatchers are the standard coroutine
 * ones.
 */
package com.calvator.auth.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvator.auth.configuration.AcmaConfiguration
import com.calvator.auth.di.ServiceLocator
import com.calvator.auth.di.injectionModel
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.view.phonenumber.AuthPhoneNumberEventsHandler
import com.calvator.auth.view.phonenumber.AuthPhoneNumberViewModel
import com.calvator.auth.view.signinpassword.AuthSignInPasswordEventsHandler
import com.calvator.auth.view.signinpassword.AuthSignInPasswordViewModel
import com.calvator.auth.view.verifynumber.AuthPhoneNumberVerifyHandler
import com.calvator.auth.view.verifynumber.AuthPhoneNumberVerifyViewModel
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.events.Analytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class ViewModelFactory : ViewModelProvider.Factory {

    // Each dependency is looked up in the injection model's args on first use
    private val validatorLazy: Lazy<MultiValidator> = lazy {
        // The args map is keyed by Class. A missing key, or a value of another type, makes `as?`
        // yield null, which throws IllegalArgumentException. The catch wraps that in a
        // RuntimeException, so callers see RuntimeException with the real cause inside. Because
        // the lazy initializer threw, no value is stored, and the next access retries the lookup.
        val arg = injectionModel.args[MultiValidator::class.java]
        try {
            arg as? MultiValidator
                ?: throw IllegalArgumentException("Injection Error!!! " + MultiValidator::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    private val idpWrapperLazy: Lazy<IdpWrapper> = lazy {
        val arg = injectionModel.args[IdpWrapper::class.java]
        try {
            arg as? IdpWrapper
                ?: throw IllegalArgumentException("Injection Error!!! " + IdpWrapper::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    private val configurationLazy: Lazy<AcmaConfiguration> = lazy {
        val arg = injectionModel.args[AcmaConfiguration::class.java]
        try {
            arg as? AcmaConfiguration
                ?: throw IllegalArgumentException("Injection Error!!! " + AcmaConfiguration::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    private val analyticsLazy: Lazy<Analytics> = lazy {
        val arg = injectionModel.args[Analytics::class.java]
        try {
            arg as? Analytics
                ?: throw IllegalArgumentException("Injection Error!!! " + Analytics::class.java.name + " not found!!!")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Read once when the factory is constructed, unlike the lazy args below. Every verify view
     * model this factory creates shares the same client.
     */
    private val smsRetrieverClient = ServiceLocator.smsRetrieverClient
    /**
     * One dispatcher set is built on first use and shared by every phone number view model from
     * this factory.
     */
    private val dispatchersLazy: Lazy<IdentityDispatchers> = lazy {
        object : IdentityDispatchers {
            override val main: CoroutineDispatcher = Dispatchers.Main
            override val default: CoroutineDispatcher = Dispatchers.Default
            override val io: CoroutineDispatcher = Dispatchers.IO
        }
    }

    /**
     * `when` compares Class objects by equality, so only these exact classes match and a subclass
     * falls through to null. Each call builds a new view model and a new events handler, while the
     * lazy dependencies are shared across all of them.
     */
    private fun <T> createViewModel(modelClass: Class<T>): ViewModel? = when (modelClass) {
        AuthPhoneNumberViewModel::class.java -> AuthPhoneNumberViewModel(
            multiValidator = getValidator(),
            idpWrapper = getIdpWrapper(),
            acmaConfiguration = getConfiguration(),
            eventsHandler = AuthPhoneNumberEventsHandler(getAnalytics()),
            dispatchers = getDispatchers()
        )

        // The verify and sign-in models take neither configuration nor dispatchers, so creating
        // them never touches those lazies.
        AuthPhoneNumberVerifyViewModel::class.java -> AuthPhoneNumberVerifyViewModel(
            smsClientCreator = smsRetrieverClient,
            idpWrapper = getIdpWrapper(),
            otpValidator = ServiceLocator.otpCodeValidator,
            eventsHandler = AuthPhoneNumberVerifyHandler(getAnalytics()),
        )

        AuthSignInPasswordViewModel::class.java -> AuthSignInPasswordViewModel(
            idpWrapper = getIdpWrapper(),
            passwordValidator = ServiceLocator.passwordValidator,
            eventsHandler = AuthSignInPasswordEventsHandler(getAnalytics()),
        )

        else -> null
    }

    /**
     * Any class not matched above yields null, which becomes an IllegalArgumentException here.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = (createViewModel(modelClass) as? T)
        ?: throw IllegalArgumentException("Unknown ViewModel class. Please define your ViewModel inside the ViewModelFactory object.")

    private fun getConfiguration(): AcmaConfiguration {
        return configurationLazy.value
    }

    private fun getAnalytics(): Analytics {
        return analyticsLazy.value
        }

    private fun getIdpWrapper(): IdpWrapper {
        return idpWrapperLazy.value
    }

    private fun getValidator(): MultiValidator {
        return validatorLazy.value
    }

    /**
     * This is the only public getter, so outside callers can get the same dispatcher set the view
     * models receive.
     */
    fun getDispatchers(): IdentityDispatchers{
        return dispatchersLazy.value
    }
}
