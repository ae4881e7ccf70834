/*
 * Wraps one history entry's raw key-value map and exposes typed fields read from it by property
 * delegation, converting the stored event name into an EventType on each access. It is Parcelable:
 * writeToParcel and CREATOR.createFromParcel use the same field order, and reading rebuilds a map
 * with the same keys.
 */
package com.calvator.loyalty.history.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class representing history.
 */
data class HistoryItem(
    private val map: Map<String, Any?>
) : Parcelable {
  /**
   * A missing key makes a delegated read throw, and a value of another type fails the cast.
   */
  val timestamp: Long by map

  val description: String? by map

  val eventType: EventType
    get() = map.resolveEventType()

  /**
   * withDefault yields null when the key is absent, where the other delegates would throw.
   */
  val amount: Int? by map.withDefault { null }

  val eventId: String? by map

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HistoryItem?> = object : Parcelable.Creator<HistoryItem?> {
      override fun createFromParcel(parcel: Parcel): HistoryItem? {
        return HistoryItem(
            map = mapOf(
                "timestamp" to parcel.readLong(),
                "description" to parcel.readString(),
                "eventType" to parcel.readString(),
                "amount" to parcel.readSerializable() as Int?,
                "eventId" to parcel.readString()
            )
        )
      }

      override fun newArray(size: Int): Array<HistoryItem?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(timestamp)
    dest.writeString(description)
    // The resolved name is written, so an unlisted event name comes back as UNKNOWN_EARN,
    // UNKNOWN_BURN or UNKNOWN.
    dest.writeString(eventType.name)
    dest.writeSerializable(amount)
    dest.writeString(eventId)
  }
}

private fun Map<String, Any?>.resolveEventType() = EventType.fromEventName(this["eventType"] as String?)
