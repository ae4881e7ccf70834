/*
 * Holds an average score and a vote count, maps the average to a coarse level through the
 * threshold constants, and round-trips both fields through a Parcel, double first then int.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val average: Double,
    val ratingCount: Int
) : Parcelable {

    enum class RatingLevel {
        HIGH, GOOD, MODERATE, BAD, NONE
    }

    /**
     * Thresholds are inclusive lower bounds checked from the highest down: 4.2 gives GOOD, 2.9
     * gives BAD, and 0 or below gives NONE.
     */
    val level: RatingLevel
        get() = when {
            average >= MIN_HIGH_RATING -> RatingLevel.HIGH
            average >= MIN_GOOD_RATING -> RatingLevel.GOOD
            average >= MIN_MODERATE_RATING -> RatingLevel.MODERATE
            average > 0 -> RatingLevel.BAD
            else -> RatingLevel.NONE
        }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeDouble(average)
        parcel.writeInt(ratingCount)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Rating> = RatingCreator()

        const val MIN_HIGH_RATING = 4.5
        const val MIN_GOOD_RATING = 4.0
        const val MIN_MODERATE_RATING = 3.0
    }

}

private class RatingCreator : Parcelable.Creator<Rating> {

    override fun createFromParcel(parcel: Parcel) = Rating(parcel.readDouble(), parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<Rating>(size)
}
