/*
 * Carries a 3DS verification result across Android Parcel boundaries. writeToParcel writes its
 * three strings in a fixed order, and Creator reads them back in that same order.
 */
package app.threeds

import android.os.Parcel
import android.os.Parcelable

public data class ThreeDsVerification(
    public val transactionId: String,
    public val paResponse: String,
    public val md: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(paResponse)
        dest.writeString(md)
    }

    private class Creator : Parcelable.Creator<ThreeDsVerification> {
        /**
         * Reads must follow writeToParcel's order. A null transactionId or paResponse comes back
         * as an empty string, while md stays nullable.
         */
        override fun createFromParcel(source: Parcel): ThreeDsVerification =
            ThreeDsVerification(
                transactionId = source.readString().orEmpty(), paResponse = source.readString().orEmpty(),
                md = source.readString()
            )

        override fun newArray(size: Int): Array<ThreeDsVerification?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ThreeDsVerification> = Creator()
    }
}
