/*
 * Turns an error code into a displayable message. Each public getter asks the experiment wrapper
 * for string resources for one kind of failure. resolveMessage then turns those resources into
 * plain text or, when a clickable part is mapped, into a spanned message built by SpannableHelper.
 * Codes with no mapping yield the generic unknown error text, so callers always get a message
 * back.
 */
package com.calvator.identity.messages

import android.content.Context
import androidx.annotation.StringRes
import com.calvator.auth.view.R
import com.calvator.identity.view.utils.SpannableHelper

class OnboardingErrorMessages(
    private val spannableHelper: SpannableHelper,
    private val onboardingErrors: OnboardingErrorsExperimentWrapper
) {
    /**
     * Callers branch on the subtype. Clickable carries a mutable listener that starts null and can
     * be assigned after creation.
     */
    sealed class ErrorMessage(open val message: CharSequence) {
        data class Common(override val message: CharSequence) : ErrorMessage(message)
        class Clickable(override val message: CharSequence,
                        var onClickListener: (() -> Unit)? = null) : ErrorMessage(message)
    }

    fun getCommonErrorMessage(context: Context, errorCode: String): ErrorMessage {
        return resolveMessage(onboardingErrors.getCommonErrorRes(errorCode), context)
    }

    fun getOtpPhoneVerifyErrorMessage(context: Context, errorCode: String): ErrorMessage {
        return resolveMessage(onboardingErrors.getVerificationCodeErrorMessageRes(errorCode), context)
    }

    fun getOtpErrorMessage(context: Context, errorCode: String): ErrorMessage {
        return resolveMessage(onboardingErrors.getOtpVerifyErrorMessageRes(errorCode), context)
    }

    // Falls back to the generic unknown error text when no resources are mapped.
    private fun resolveMessage(resources: OnboardingErrors.Resources?, context: Context): ErrorMessage {
        // Null when the OnboardingErrors method has no mapping for the code.
        return resources?.let {
            when {
                // Example: Resources(textId = a, clickableTextId = b) takes this branch, while
                // Resources(a), whose clickableTextId defaults to null, becomes Common.
                it.clickableTextId != null -> {
                    createClickable(context, it.textId, it.clickableTextId)
                }
                else -> {
                    ErrorMessage.Common(context.getString(it.textId))
                }
            }
        } ?: ErrorMessage.Common(context.getString(R.string.unknown_error))
    }

    private fun createClickable(context: Context,
                                @StringRes messageId: Int,
                                @StringRes clickableTextId: Int): ErrorMessage.Clickable {
        // The spanned text and any click handling come entirely from SpannableHelper.
        return spannableHelper.createClickableWithSpans(
            context = context,
            textId = messageId,
            clickableTextId = clickableTextId
        )
    }

}
