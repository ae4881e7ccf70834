/*
 * Parcelable data holder for a dial code, phone number and otp string.
 */
package com.calvator.identity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignInConfig(
    val countryDialCode: String,
    val phoneNumber: String,
    val otp: String
) : Parcelable
