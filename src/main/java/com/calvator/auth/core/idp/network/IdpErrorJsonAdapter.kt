/*
 * Converts IdpError to and from JSON, requiring error and error_description to be present and
 * non-null while additional_information is optional. fromJson collects the fields and then builds
 * the object through the Kotlin defaults constructor. That constructor is found by reflection once
 * and cached in constructorRef, and it receives a bitmask saying which defaulted parameter was
 * absent.
 */
package com.calvator.auth.core.idp.network

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdpErrorJsonAdapter(moshi: Moshi) : JsonAdapter<IdpError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description", "additional_information")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> = moshi.adapter(AdditionalInfo::class.java, emptySet(), "additionalInfo")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; two threads
     * racing on the first parse only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IdpError>? = null

    override fun fromJson(reader: JsonReader): IdpError {
        var error: String? = null
        var errorDescription: String? = null
        var additionalInfo: AdditionalInfo? = null

        reader.beginObject()
        // A set bit in mask tells the defaults constructor to use that parameter's default value,
        // so starting at -1 treats every defaulted parameter as absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with a message naming the JSON key,
                    // separately from a missing key, which fails after the loop.
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
                1 -> {
                    errorDescription = stringAdapter.fromJson(reader)
                    if (errorDescription == null) {
                        throw Util.unexpectedNull("errorDescription", "error_description", reader)
                    }
                }
                2 -> {
                    additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, which belongs to the third constructor parameter.
                    // With additional_information present, mask becomes -5, so even a JSON null is
                    // passed through rather than replaced by the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the defaulted constructor.
        val localConstructor = constructorRef ?: IdpError::class.java.getDeclaredConstructor(String::class.java, String::class.java, AdditionalInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Call constructor accordingly. Absent defaulted values are taken from the constructor's defaults.
        return localConstructor.newInstance(
                error ?: throw Util.missingProperty("error", "error", reader),
                errorDescription ?: throw Util.missingProperty("errorDescription", "error_description", reader),
                additionalInfo,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: IdpError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.name("additional_information")
        nullableAdditionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "IdpError" + ')'
    }
}
