/*
 * Converts S3Config to and from a JSON object with Moshi, handing each value to a per-type adapter
 * obtained once at construction. Reading matches keys by index against options and records in a
 * bit mask which of the six properties appeared. It then builds the object through the defaults
 * constructor, so absent keys keep their declared defaults. Writing always emits all six keys in a
 * fixed order.
 */
package com.calvator.superapp.core.lib.s3config

import com.calvator.superapp.core.lib.s3config.S3Config.EuBlockConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class S3ConfigJsonAdapter(
        moshi: Moshi
) : JsonAdapter<S3Config>() {
    /**
     * The index order here is what the when branches in fromJson rely on: position 0 is
     * isHostChangeEnabled, through 5 for uberRegulatoryLogoCountries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isHostChangeEnabled",
            "backUpUrl", "backUpUrlConEdge", "backUpUrlIdentity", "regionBlockFlag",
            "uberRegulatoryLogoCountries")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isHostChangeEnabled")


    /**
     * One nullable adapter serves all three URL fields, so JSON null is accepted for them and
     * stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backUpUrl")


    private val euBlockConfigAdapter: JsonAdapter<EuBlockConfig> = moshi.adapter(EuBlockConfig::class.java,
            emptySet(), "regionBlockFlag")


    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "uberRegulatoryLogoCountries")

    @Volatile
    private var constructorRef: Constructor<S3Config>? = null

    override fun fromJson(reader: JsonReader): S3Config {
        // These starting values are placeholders. Where a key is absent its mask bit stays set and
        // the constructor uses the declared default instead, so a null regionBlockFlag becomes
        // PASSIVE.
        var isHostChangeEnabled: Boolean = false
        var backUpUrl: String? = null
        var backUpUrlConEdge: String? = null
        var backUpUrlIdentity: String? = null
        var regionBlockFlag: EuBlockConfig? = null
        var uberRegulatoryLogoCountries: Set<String>? = null
        // Each cleared bit marks a property that was read; set bits take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is rejected for non-nullable properties, unlike the URL fields,
                    // and a repeated key overwrites the earlier value.
                    isHostChangeEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHostChangeEnabled", "isHostChangeEnabled", reader)
                    // Example: clearing bit 0 turns -1 into 0xfffffffe. If only this key and
                    // backUpUrl appear, the mask ends as 0xfffffffc and the other four properties
                    // take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    backUpUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    backUpUrlConEdge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    backUpUrlIdentity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    regionBlockFlag = euBlockConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionBlockFlag", "regionBlockFlag", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    uberRegulatoryLogoCountries = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uberRegulatoryLogoCountries", "uberRegulatoryLogoCountries", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the six property types plus the int mask and the marker, matching how
        // Kotlin compiles a constructor with default arguments.
        val localConstructor: Constructor<S3Config> = this.constructorRef
                ?: S3Config::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        EuBlockConfig::class.java, Set::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                isHostChangeEnabled,
                backUpUrl,
                backUpUrlConEdge,
                backUpUrlIdentity,
                regionBlockFlag,
                uberRegulatoryLogoCountries,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: S3Config?) {
        // A null S3Config is refused rather than written as JSON null, so callers that need that
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isHostChangeEnabled")
        booleanAdapter.toJson(writer, value.isHostChangeEnabled)
        writer.name("backUpUrl")
        nullableStringAdapter.toJson(writer, value.backUpUrl)
        writer.name("backUpUrlConEdge")
        nullableStringAdapter.toJson(writer, value.backUpUrlConEdge)
        writer.name("backUpUrlIdentity")
        nullableStringAdapter.toJson(writer, value.backUpUrlIdentity)
        writer.name("regionBlockFlag")
        euBlockConfigAdapter.toJson(writer, value.regionBlockFlag)
        writer.name("uberRegulatoryLogoCountries")
        setOfStringAdapter.toJson(writer, value.uberRegulatoryLogoCountries)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(S3Config)"
    }
}
