/*
 * Holds process-wide auth dependencies in one mutable singleton that callers read directly. Each
 * lateinit field must be assigned during setup before its first read, or that read throws
 * UninitializedPropertyAccessException. Lazy fields are built once, on first access.
 * Function-typed fields build a value on every call and, being var, can be reassigned to supply
 * other implementations.
 */
package com.calvator.auth.di

import android.content.Context
import com.calvator.auth.configuration.AcmaConfiguration
import com.calvator.auth.facebook.FacebookManager
import com.calvator.auth.util.AuthEventLogger
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.util.ProgressDialogHelper
import com.calvator.auth.util.createOtpCodeValidator
import com.calvator.auth.util.createPasswordValidator
import com.calvator.auth.util.createPhoneNumberValidator
import androidx.lifecycle.ViewModelProvider.Factory
import com.calvator.auth.view.facebook.FacebookEventHandler
import com.calvator.identity.events.Analytics
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

object ServiceLocator {

    /**
     * Each call builds a new validator for the given length, e.g. passing 6 sets digitNumber to 6.
     */
    var otpCodeValidator: (Int) -> MultiValidator = { digitNumber ->
        createOtpCodeValidator {
            this.digitNumber = digitNumber
        }
    }

    lateinit var context: Context
    lateinit var idpWrapper: IdpWrapper
    lateinit var eventLogger: AuthEventLogger
    lateinit var acmaConfiguration: AcmaConfiguration

    val phoneNumberValidator by lazy { createPhoneNumberValidator() }

    val passwordValidator by lazy { createPasswordValidator() }

    lateinit var dialogHelper: ProgressDialogHelper

    /**
     * Fully qualified because com.calvator.auth.di has its own ViewModelFactory.
     */
    var factory: Factory = com.calvator.auth.view.ViewModelFactory()

    /**
     * Reads context only when invoked, so context must be set before the first call, not before
     * this object loads.
     */
    var smsRetrieverClient: () -> SmsRetrieverClient = { SmsRetriever.getClient(context) }

    lateinit var facebookManager: () -> FacebookManager

    lateinit var analytics: Analytics

    /**
     * Captures analytics on first access, so analytics must be set before then; assigning
     * analytics later does not change the cached handler.
     */
    val facebookEventsHandler by lazy { FacebookEventHandler(analytics) }

}
