/*
 * Holds the issuer URL, md and paRequest strings and passes them through Parcels, writing and
 * reading them in that order.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

data class Authorize3ds constructor(
    private val issuerUrl: String,
    private val md: String,
    private val paRequest: String
) : Parcelable {

    fun getIssuerUrl(): String{
        return issuerUrl
    }
    fun getMd(): String {
        return md
    }
    fun getPaRequest(): String {
        return paRequest
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(issuerUrl)
        parcel.writeString(md)
        parcel.writeString(paRequest)
    }



    companion object CREATOR : Parcelable.Creator<Authorize3ds> {
        override fun createFromParcel(parcel: Parcel): Authorize3ds {
            return Authorize3ds(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Authorize3ds?> {
            return arrayOfNulls(size)
        }
    }
}
