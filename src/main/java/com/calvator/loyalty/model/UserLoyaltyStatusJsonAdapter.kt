/*
 * Converts UserLoyaltyStatus to and from JSON with Moshi, handing each value to a per-type adapter
 * fetched from the Moshi instance at construction. fromJson reads keys in any order and records
 * which ones appeared in a bitmask. It then builds the object through Kotlin's defaults
 * constructor, so absent keys get the data class defaults. toJson writes all ten keys in a fixed
 * order. The options table, the when indices, the mask bits, the constructor signature and the
 * argument order must all follow the data class parameter order.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLoyaltyStatusJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoyaltyStatus>() {
  /**
   * Key order here fixes the index selectName returns, and index i is the bit cleared in mask0
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("points",
      "status", "statusMessage", "pointsExpiringInNextPeriod", "pointsExpiryDate", "expiryDateInEpoch",
      "expiryDate", "rideDetails", "goldEnabled", "notificationCount")

  /**
   * Shared by the points and notificationCount keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "points")

  private val userStatusAdapter: JsonAdapter<UserStatus> = moshi.adapter(UserStatus::class.java,
      emptySet(), "status")

  /**
   * Shared by the statusMessage and expiryDate keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Uses the boxed type so this property can hold null, unlike intAdapter's primitive type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pointsExpiringInNextPeriod")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pointsExpiryDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "expiryDateInEpoch")

  private val nullableRideDetailsAdapter: JsonAdapter<RideDetails?> = moshi.adapter(RideDetails::class.java,
      emptySet(), "rideDetails")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "goldEnabled")

  @Volatile
  private var constructorRef: Constructor<UserLoyaltyStatus>? = null

  override fun fromJson(reader: JsonReader): UserLoyaltyStatus {
    // Primitive-backed locals start at 0 rather than null because newInstance cannot unbox null
    // into a primitive parameter, even when the mask says the default will replace it.
    var points: Int? = 0
    var status: UserStatus? = null
    var description: String? = null
    var pointsExpiringInNextPeriod: Int? = null
    var pointsExpiryDate: Long? = null
    var expiryDateInEpoch: Long? = 0
    var expiryDate: String? = null
    var rideDetails: RideDetails? = null
    var goldEnabled: Boolean? = false
    var notificationCount: Int? = 0
    // All bits set means every parameter takes its default, and each key read clears its own bit.
    // For example, JSON with only points and status leaves 0xFFFFFFFC, so the other eight get
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins, while its bit simply stays cleared.
      when (reader.selectName(this.options)) {
        0 -> {
          points = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
              "points", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = this.userStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null clears the bit too, so null replaces the "" default.
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pointsExpiringInNextPeriod = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pointsExpiryDate = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          expiryDateInEpoch = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "expiryDateInEpoch", "expiryDateInEpoch", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          expiryDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          rideDetails = this.nullableRideDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          goldEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "goldEnabled", "goldEnabled", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          notificationCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "notificationCount", "notificationCount", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // The parameters are the ten property types in declaration order, then the Int mask and the
      // marker. Any mismatch with the data class makes getDeclaredConstructor throw
      // NoSuchMethodException.
      localConstructor = UserLoyaltyStatus::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          UserStatus::class.java, String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaPrimitiveType, String::class.java, RideDetails::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Parameters whose mask bit is still set ignore the value passed here and use their declared
    // default.
    val instance = localConstructor!!.newInstance(points, status, description, pointsExpiringInNextPeriod,
        pointsExpiryDate, expiryDateInEpoch, expiryDate, rideDetails, goldEnabled, notificationCount,
        mask0, null)
    return instance
  }

  override fun toJson(writer: JsonWriter, `value`: UserLoyaltyStatus?) {
    // Throws instead of writing JSON null, and callers who need null output wrap this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options and under their JSON names, so description
    // goes out as statusMessage.
    writer.beginObject()
    writer.name("points")
    this.intAdapter.toJson(writer, `value`.points)
    writer.name("status")
    this.userStatusAdapter.toJson(writer, `value`.status)
    writer.name("statusMessage")
    this.nullableStringAdapter.toJson(writer, `value`.description)
    writer.name("pointsExpiringInNextPeriod")
    this.nullableIntAdapter.toJson(writer, `value`.pointsExpiringInNextPeriod)
    writer.name("pointsExpiryDate")
    this.nullableLongAdapter.toJson(writer, `value`.pointsExpiryDate)
    writer.name("expiryDateInEpoch")
    this.longAdapter.toJson(writer, `value`.expiryDateInEpoch)
    writer.name("expiryDate")
    this.nullableStringAdapter.toJson(writer, `value`.expiryDate)
    writer.name("rideDetails")
    this.nullableRideDetailsAdapter.toJson(writer, `value`.rideDetails)
    writer.name("goldEnabled")
    this.booleanAdapter.toJson(writer, `value`.goldEnabled)
    writer.name("notificationCount")
    this.intAdapter.toJson(writer, `value`.notificationCount)
    writer.endObject()
  }

  override fun toString(): String {
    // 39 is the exact final length: 21 characters of prefix, 17 of class name and the closing
    // parenthesis.
    val stringBuilder = StringBuilder(39)
    stringBuilder.append("GeneratedJsonAdapter(").append("UserLoyaltyStatus").append(')')
    return stringBuilder.toString()
  }
}
