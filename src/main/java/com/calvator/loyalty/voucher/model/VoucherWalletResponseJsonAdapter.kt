/*
 * Converts a VoucherWalletResponse to and from a JSON object with four array keys, all handled by
 * one list adapter. Reading fills nullable locals as keys arrive, skips unknown keys, and builds
 * the response only once the object closes and all four lists are present. Because each element
 * goes through the entry adapter, one bad entry in any list makes the whole response fail.
 */
package com.calvator.loyalty.voucher.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VoucherWalletResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoucherWalletResponse>() {
  /**
   * The position of each name here must match the when branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vouchers", "unusedVouchers",
      "usedVouchers", "expiredVouchers")

  /**
   * A single List<VoucherWalletEntry> adapter serves all four keys; Moshi supplies the adapter it
   * uses for each element.
   */
  private val listOfVoucherWalletEntryAdapter: JsonAdapter<List<VoucherWalletEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VoucherWalletEntry::class.java),
      emptySet(), "vouchers")

  /**
   * A key that appears twice keeps its last value, since each branch just reassigns its local.
   */
  override fun fromJson(reader: JsonReader): VoucherWalletResponse? {
    var vouchers: List<VoucherWalletEntry>? = null
    var unusedVouchers: List<VoucherWalletEntry>? = null
    var usedVouchers: List<VoucherWalletEntry>? = null
    var expiredVouchers: List<VoucherWalletEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options yields -1 and is not consumed, so that branch has to skip
      // both the name and its value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a list is rejected here; an empty array is accepted and gives
        // an empty list.
        0 -> vouchers = listOfVoucherWalletEntryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("vouchers", "vouchers", reader)
        1 -> unusedVouchers = listOfVoucherWalletEntryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unusedVouchers", "unusedVouchers", reader)
        2 -> usedVouchers = listOfVoucherWalletEntryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("usedVouchers", "usedVouchers", reader)
        3 -> expiredVouchers = listOfVoucherWalletEntryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expiredVouchers", "expiredVouchers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so the first missing one in declaration order is
    // the one reported.
    return VoucherWalletResponse(
        vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
        unusedVouchers = unusedVouchers ?: throw Util.missingProperty("unusedVouchers",
            "unusedVouchers", reader),
        usedVouchers = usedVouchers ?: throw Util.missingProperty("usedVouchers", "usedVouchers",
            reader),
        expiredVouchers = expiredVouchers ?: throw Util.missingProperty("expiredVouchers",
            "expiredVouchers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VoucherWalletResponse?) {
    // Only non-null values are accepted; a caller that must write null wraps this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The four keys are always written, in declaration order, even when a list is empty.
    writer.beginObject()
    writer.name("vouchers")
    listOfVoucherWalletEntryAdapter.toJson(writer, value.vouchers)
    writer.name("unusedVouchers")
    listOfVoucherWalletEntryAdapter.toJson(writer, value.unusedVouchers)
    writer.name("usedVouchers")
    listOfVoucherWalletEntryAdapter.toJson(writer, value.usedVouchers)
    writer.name("expiredVouchers")
    listOfVoucherWalletEntryAdapter.toJson(writer, value.expiredVouchers)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(VoucherWalletResponse), 43 characters, which is
   * the buffer capacity.
   */
  override fun toString(): String {
    val sb = StringBuilder(43)
    sb.append("GeneratedJsonAdapter(").append("VoucherWalletResponse").append(')')
    return sb.toString()
  }
}
