/*
 * Holds a partly completed sign-up session returned by the server and passes it between Android
 * components as a Parcelable. Moshi builds it through a generated adapter and uses the defaults
 * when optional fields are absent. The getters derive phone strings and an email flag from the
 * stored fields.
 */
package com.calvator.identity.model

import android.os.Parcel
import android.os.Parcelable
import com.calvator.auth.view.component.util.StringUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartialSignUpResponseModel(
    @field:Json(name = "sessionId")
    val sessionId: String,
    @field:Json(name = "countryCode")
    val countryCode: String,
    @field:Json(name = "phoneNumber")
    val phoneNumber: String,
    @field:Json(name = "email")
    val email: String? = null,
    @field:Json(name = "promocode")
    val promocode: String? =null,
    @field:Json(name = "firstName")
    val firstName: String? = null,
    @field:Json(name = "lastName")
    val lastName: String? = null,
    @field:Json(name = "facebookId")
    val facebookId: String? = null,
    @field:Json(name = "isPasswordSet")
    val isPasswordSet :Boolean = false,
    @field:Json(name = "isPhoneNumberVerified")
    val isPhoneNumberVerified :Boolean = false,
    @field:Json(name = "isFbSet")
    val isFbSet :Boolean = false
): Parcelable {

    /**
     * Adds a plus sign in front: countryCode "1" and phoneNumber "5550100" give "+15550100".
     */
    val fullPhoneNumber :String
        get() = "+$countryCode$phoneNumber"

    /**
     * Joins the same two parts without the plus, giving "15550100" for the example above.
     */
    val phoneNumberWithDialCode :String
        get() = "$countryCode$phoneNumber"

    /**
     * True when StringUtils.isBlank reports that email is not blank. The value is recomputed on
     * every read.
     */
    val isEmailSet
        get() = !StringUtils.isBlank(email)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three required strings, then the five optional strings, then the three flags.
     * createFromParcel reads in exactly this order, so a new field must go in the same position in
     * both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(promocode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(facebookId)
        // Booleans are stored as the ints 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isPasswordSet) 1 else 0)
        parcel.writeInt(if (isPhoneNumberVerified) 1 else 0)
        parcel.writeInt(if (isFbSet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PartialSignUpResponseModel> {
        override fun createFromParcel(parcel: Parcel): PartialSignUpResponseModel {
            return PartialSignUpResponseModel(
                sessionId = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                email = parcel.readString(),
                promocode = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                facebookId = parcel.readString(),
                isPasswordSet = parcel.readInt() !=0,
                isPhoneNumberVerified = parcel.readInt()!=0,
                isFbSet = parcel.readInt()!= 0
            )
        }

        override fun newArray(size: Int): Array<PartialSignUpResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
