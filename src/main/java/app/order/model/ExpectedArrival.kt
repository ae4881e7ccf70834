/*
 * Arrival estimate holding a display string and three Dates, which are parceled as Serializable
 * objects; getEtaMinutes turns the precise Date into a whole-minute countdown measured against the
 * current clock.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

data class ExpectedArrival(
    val display: String,
    val precise: Date,
    val from: Date,
    val to: Date
) : Parcelable {
    // Minutes left until the precise arrival time, never less than 1
    fun getEtaMinutes(): Int {
        val preciseTs = precise.time
        val now = Date().time
        val eta: Int = try {
            // Milliseconds are truncated to whole seconds, divided by 60 and rounded up: 150 000
            // ms gives 150 s, then 2.5, then 3. A time already past gives zero or less.
            ceil(TimeUnit.MILLISECONDS.toSeconds(preciseTs - now).toDouble() / 60).toInt()
        } catch (e: Exception) {
            TimeUnit.MILLISECONDS.toMinutes(preciseTs - now).toInt()
        }
        return if (eta <= 1) 1 else eta
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(display)
        writeSerializable(precise)
        writeSerializable(from)
        writeSerializable(to)
    }

    companion object CREATOR : Parcelable.Creator<ExpectedArrival> {
        override fun createFromParcel(parcel: Parcel) = ExpectedArrival(
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<ExpectedArrival?> = Array(size) { null }
    }
}
