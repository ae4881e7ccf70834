/*
 * Holds a phone code, a number and an OTP as a JSON-mapped value that can also be sent in a
 * Parcel.
 */
package com.calvator.identity.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OnboardingChallangeInitModel(
    @field:Json(name = "phoneCode")
    val phoneCode: String,
    @field:Json(name = "phoneNumber")
    val phoneNumber: String,
    @field:Json(name = "otp")
    val otp: String
): Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. The reader unwraps each
     * string with !!, so all three values must come back non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(otp)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingChallangeInitModel> {
        override fun createFromParcel(parcel: Parcel) = OnboardingChallangeInitModel(
            phoneCode = parcel.readString()!!,
            phoneNumber = parcel.readString()!!,
            otp = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OnboardingChallangeInitModel?> {
            return arrayOfNulls(size)
        }
    }

}
