package com.calvator.auth.core

import android.os.Parcel
import android.os.Parcelable

data class OtpSerializable(
    val retryIn: Long,
    val expiresIn: Long,
    val otpLength: Int
) : Parcelable {
    // Write all your fields in "same" "order" as they are read
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(retryIn)
            writeLong(expiresIn)
            writeInt(otpLength)
        }
    }

    override fun describeContents() = 0

    // `CREATOR` is fixed. make sure you have in the same name
    // read them in "same order"
    companion object CREATOR : Parcelable.Creator<OtpSerializable> {
        override fun createFromParcel(source: Parcel): OtpSerializable {
            return with(source) {
                // The read order must match writeToParcel: retryIn, expiresIn, then otpLength.
                // Swapping the two longs would silently exchange their values.
                OtpSerializable(readLong(), readLong(), readInt())
            }
        }

        override fun newArray(size: Int): Array<OtpSerializable?> {
            return arrayOfNulls(size)
        }
    }
}
