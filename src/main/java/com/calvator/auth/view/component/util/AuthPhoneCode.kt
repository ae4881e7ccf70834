/*
 * Holds one country's name, dial code and country code, and moves it through a Parcel or a
 * comma-separated string. The parcel reads the fields in the same order they are written, and
 * toString joins them with ", ".
 */
package com.calvator.auth.view.component.util

import android.os.Parcel
import android.os.Parcelable

data class AuthPhoneCode(

	val countryName: String,

	val dialCode: String,

	val countryCode: String

) : Parcelable {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<AuthPhoneCode> = object : Parcelable.Creator<AuthPhoneCode> {

			// A null string in the parcel fails the !! check with a NullPointerException.
			override fun createFromParcel(source: Parcel): AuthPhoneCode =
				AuthPhoneCode(source.readString()!!, source.readString()!!, source.readString()!!)
			override fun newArray(size: Int): Array<AuthPhoneCode?> = arrayOfNulls(size)
		}

		/**
		 * Needs at least three comma-separated parts: parts after the third are dropped, and fewer
		 * than three throw an index exception.
		 */
		fun createFromString(dataAsString: String) = dataAsString.split(",").toTypedArray().run {

			AuthPhoneCode(get(0), get(1), get(2))
		}
	}

	override fun toString() = "$countryName, $dialCode, $countryCode"

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

		writeString(countryName)
		writeString(dialCode)
		writeString(countryCode)
	}
}
