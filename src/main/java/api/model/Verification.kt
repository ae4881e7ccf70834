/*
 * Holds a client reference, a status and nested Authorize3ds data, and carries them through
 * Parcels.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Verification constructor(
    private val clientReference: String,
    private val status : String,
    @SerializedName("authorize_3ds")
    private val authorize3ds: Authorize3ds
) : Parcelable {

    fun getAuthorize3ds(): Authorize3ds{
        return authorize3ds
    }

    fun getClientReference(): String {
        return clientReference
    }

    fun getStatus(): String {
        return status
    }

    fun isRedirectRequired() : Boolean{
        // This is an exact, case-sensitive match, so any other status, including a lowercase form,
        // returns false.
        return status == "REDIRECT_SHOPPER"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientReference)
        parcel.writeString(status)
        // The nested object is written inline, without the type or null marker that
        // writeParcelable would add. createFromParcel must therefore read it through
        // Authorize3ds.CREATOR directly, and authorize3ds cannot be null.
        authorize3ds.writeToParcel(parcel, 0)
    }


    companion object CREATOR : Parcelable.Creator<Verification> {
        override fun createFromParcel(parcel: Parcel): Verification {
            return Verification(
                parcel.readString()!!,
                parcel.readString()!!,
                Authorize3ds.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Verification?> {
            return arrayOfNulls(size)
        }
    }
}
