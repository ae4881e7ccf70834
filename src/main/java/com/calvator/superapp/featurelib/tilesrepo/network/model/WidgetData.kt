/*
 * Holds a tile's display texts, image URL and call-to-action link; JSON "text" maps to
 * description. Parcelable is implemented by hand, so the object can be written to an Android
 * Parcel and rebuilt from one. writeToParcel and createFromParcel must agree on the same
 * six-string order.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetData(
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "header") val header: String,
    @Json(name = "title") val title: String,
    @Json(name = "text") val description: String,
    @Json(name = "ctaText") val ctaText: String,
    @Json(name = "ctaLink") val ctaLink: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WidgetData> {
        override fun createFromParcel(parcel: Parcel): WidgetData {
            return WidgetData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WidgetData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(header)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(ctaText)
        dest.writeString(ctaLink)
    }
}
