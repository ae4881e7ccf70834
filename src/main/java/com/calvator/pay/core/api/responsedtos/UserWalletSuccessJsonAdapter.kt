/*
 * Maps a JSON object with keys walletId and userId onto UserWalletSuccess. fromJson reads keys in
 * any order, skips unknown ones and builds the object after endObject; each key must appear with a
 * non-null string value. toJson writes walletId and then userId.
 */
package com.calvator.pay.core.api.responsedtos

import com.squareup.moshi.JsonAdapter

@Suppress("DEPRECATION", "unused")
class UserWalletSuccessJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<UserWalletSuccess>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
        .of("walletId", "userId")

    /**
     * One String adapter serves both properties, since both are non-null strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
        "walletId")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): UserWalletSuccess {
        reader.beginObject()
        var walletId: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            // 0 is walletId and 1 is userId, following the order in options; a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> {
                    walletId = stringAdapter.fromJson(reader)
                    // Rejects an explicit JSON null, separately from the missing-key check at the
                    // end.
                    if (walletId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("walletId", "walletId",
                            reader)
                    }
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("userId", "userId",
                            reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"walletId":"w1"} gets through the loop but fails here, naming userId.
        return UserWalletSuccess(walletId ?: throw
        com.squareup.moshi.internal.Util.missingProperty("walletId", "walletId", reader), userId ?: throw
        com.squareup.moshi.internal.Util.missingProperty("userId", "userId", reader))
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: UserWalletSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("walletId")
        stringAdapter.toJson(writer, value_.walletId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39: 21 prefix characters, 17 for UserWalletSuccess and one parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("UserWalletSuccess").append(')')
        }
    }
}
