/*
 * Converts WalletOrchestratorPurchaseRequest to and from a JSON object with the fields
 * paymentInstrument and invoiceId. Each field is handed to an adapter taken from the Moshi
 * instance at construction. Reading matches key names against a prebuilt options table and skips
 * unknown keys. A field that is null or absent fails with a Moshi exception, so a request is never
 * built with a missing value.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletOrchestratorPurchaseRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletOrchestratorPurchaseRequest>() {

  /**
   * The order of these names fixes what selectName returns: 0 for paymentInstrument, 1 for
   * invoiceId, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentInstrument", "invoiceId")

  private val paymentInstrumentAdapter: JsonAdapter<PaymentInstrument> =
      moshi.adapter(PaymentInstrument::class.java, emptySet(), "paymentInstrument")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "invoiceId")

  override fun fromJson(reader: JsonReader): WalletOrchestratorPurchaseRequest {
    reader.beginObject()
    var paymentInstrument: PaymentInstrument? = null
    var invoiceId: String? = null
    // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentInstrument = paymentInstrumentAdapter.fromJson(reader)
          if (paymentInstrument == null) {
            throw Util.unexpectedNull("paymentInstrument", "paymentInstrument", reader)
          }
        }
        1 -> {
          invoiceId = stringAdapter.fromJson(reader)
          if (invoiceId == null) {
            throw Util.unexpectedNull("invoiceId", "invoiceId", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are only detected here, after endObject, so the whole object has already been
    // consumed when missingProperty is thrown.
    return WalletOrchestratorPurchaseRequest(paymentInstrument
        ?: throw Util.missingProperty("paymentInstrument", "paymentInstrument", reader),
        invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader))
  }

  override fun toJson(writer: JsonWriter, value_: WalletOrchestratorPurchaseRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentInstrument")
    paymentInstrumentAdapter.toJson(writer, value_.paymentInstrument)
    writer.name("invoiceId")
    stringAdapter.toJson(writer, value_.invoiceId)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("WalletOrchestratorPurchaseRequest")
      append(')')
    }
}
