/*
 * Parcelable holder for a phone number, tokens, a phone-code response and two flags; @Parcelize
 * generates the Parcel writing and reading for each constructor property.
 */
package com.calvator.auth.view

import android.os.Parcelable
import com.calvator.auth.view.component.util.AuthPhoneCode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthUnVerifiedUserModel(
    var userId: Int = 0,
    var phoneNumber: String,
    var promoCode: String,
    var accessToken: String,
    var id: String,
    var phoneCodeResponse: AuthPhoneCode? = null,
    val isDeviceVerificationRequired: Boolean,
    val isFacebookUser: Boolean
) : Parcelable
