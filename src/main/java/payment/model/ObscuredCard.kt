/*
 * Holds a saved card's masked details as parsed from JSON, and lets the card be passed through a
 * Parcel. writeToParcel and CardCreator must keep the same order: id, holder name, last four, a
 * type flag with the type name, expiry month and year, then four booleans as 0/1 ints.
 * PaymentSource.CardPayment calls both directly and appends its cvv right after these fields.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObscuredCard(
	val id: Int, val cardHolderName: String, @SerializedName("last_4")
	val last4: String, val type: CardType?, val expireMonth: String, val expireYear: String,
	val hasUnpaidTrips: Boolean, val isExpired: Boolean,
	@SerializedName("is_3ds") val is3ds: Boolean, val enabled: Boolean
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(cardHolderName)
		dest.writeString(last4)
		// The 0/1 flag lets a null type round-trip. On read, a nonzero flag is followed by the
		// constant's name, which is restored with CardType.valueOf.
		if (type != null) {
			dest.writeInt(1)
			dest.writeString(type.name)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(expireMonth)
		dest.writeString(expireYear)
		dest.writeInt((if (hasUnpaidTrips) 1 else 0))
		dest.writeInt((if (isExpired) 1 else 0))
		dest.writeInt((if (is3ds) 1 else 0))
		dest.writeInt((if (enabled) 1 else 0))
	}

	class CardCreator : Parcelable.Creator<ObscuredCard> {

		override fun createFromParcel(src: Parcel) = ObscuredCard(
			src.readInt(), src.readString()!!, src.readString()!!, if (src.readInt() != 0) CardType.valueOf(
				src.readString()!!
			) else null, src.readString()!!, src.readString()!!,
			src.readInt() != 0, src.readInt() != 0, src.readInt() != 0, src.readInt() != 0
		)

		override fun newArray(size: Int) = arrayOfNulls<ObscuredCard>(size)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ObscuredCard> = CardCreator()
	}
}
