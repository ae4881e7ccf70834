/*
 * Supplies the auth screens' helpers: phone and OTP validators, an IdpWrapper around a given Idp,
 * dialog helpers, the SMS retriever client and a FacebookManager. It keeps no state of its own,
 * and each provider builds its result only from its arguments. The class is open, so its providers
 * can be overridden.
 */
package com.calvator.auth.di

import android.content.Context
import com.calvator.auth.core.idp.Idp
import com.calvator.auth.facebook.FacebookAppIdProvider
import com.calvator.auth.facebook.FacebookManager
import com.calvator.auth.facebook.create
import com.calvator.auth.util.IdpWrapper
import com.calvator.auth.util.IdpWrapperImpl
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.util.ProgressDialogHelper
import com.calvator.auth.util.createOtpCodeValidator
import com.calvator.auth.util.createPhoneNumberValidator
import com.calvator.auth.view.component.util.TransparentDialogHelper
import com.calvator.auth.view.component.util.create
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

open class AuthViewModule {

    fun providePhoneNumberValidator(): MultiValidator = createPhoneNumberValidator()

    // Builds an OTP validator for the given number of digits.
    fun provideOtpCodeValidator(): (Int) -> MultiValidator = { digitNumber ->
        createOtpCodeValidator {
            // The lambda's argument sets the digit count, so provideOtpCodeValidator()(6) yields a
            // validator configured for six digits.
            this.digitNumber = digitNumber
        }
    }

    fun provideIdpWrapper(
        idp: Idp
    ): IdpWrapper = IdpWrapperImpl(idp)

    fun provideProgressDialogHelper() : ProgressDialogHelper = ProgressDialogHelper()

    fun provideSmsRetrieverClient(context: Context): SmsRetrieverClient = SmsRetriever.getClient(context)

    fun provideTransparentDialogHelper(): TransparentDialogHelper = TransparentDialogHelper.create()

    /**
     * The debug flag is fixed when this is called and handed to FacebookAppIdProvider.create
     * inside a lambda.
     */
    internal fun provideFacebookManager(
        context: Context,
        isFbLoginDebug: Boolean,
    ): FacebookManager = FacebookManager(FacebookAppIdProvider.create(context) { isFbLoginDebug })

}
