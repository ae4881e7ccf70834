/*
 * Converts PartialSignUpResponseModel to and from a JSON object with Moshi. fromJson reads keys in
 * any order, matches each against options by index, keeps the values in locals, then builds the
 * model reflectively through Kotlin's default-argument constructor, passing a bit mask of which
 * optional properties were read. toJson writes all eleven properties in one fixed order. The three
 * value adapters are shared by both directions, and the constructor looked up on the first
 * fromJson call is cached for later calls.
 */
package com.calvator.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PartialSignUpResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<PartialSignUpResponseModel>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name silently shifts which local receives which value.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "sessionId",
        "countryCode",
        "phoneNumber",
        "email",
        "promocode",
        "firstName",
        "lastName",
        "facebookId",
        "isPasswordSet",
        "isPhoneNumberVerified",
        "isFbSet"
    )

    /**
     * Reads sessionId, countryCode and phoneNumber; the name passed here only labels errors.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "sessionId"
    )

    /**
     * Reads the five optional strings and returns null for a JSON null instead of throwing.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "email"
    )

    /**
     * Backs all three flags; a JSON null read through it yields null, which the callers turn into
     * an error.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isPasswordSet"
    )

    /**
     * Filled on the first fromJson call and reused afterwards; volatile so a constructor stored by
     * one thread is seen by others.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<PartialSignUpResponseModel>? = null

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(PartialSignUpResponseModel)"; 0x30 is only the builder's
        // starting capacity.
        return StringBuilder(0x30).append("GeneratedJsonAdapter(").append("PartialSignUpResponseModel").append(')')
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PartialSignUpResponseModel {
        val jsonReader = reader
        // Bits stay set for properties that were not read, so the constructor uses their defaults
        var mask0 = -1
        jsonReader.beginObject()
        // The three required strings start null so their absence can be detected after the object
        // ends.
        var sessionId: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var promocode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var facebookId: String? = null
        // These false values are ignored when the key is absent, because the still-set mask bit
        // makes the constructor use the default instead.
        var isPasswordSet = false
        var isPhoneNumberVerified = false
        var isFbSet = false
        while (true) {
            if (!jsonReader.hasNext()) {
                break
            }
            // selectName returns -1 for a key not in options, so it and its value are skipped; a
            // repeated key overwrites the earlier value.
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string throws here, while an absent key is only
                    // reported at construction.
                    val sessionIdValue: String = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("sessionId", "sessionId", jsonReader)
                    sessionId = sessionIdValue
                }
                1 -> {
                    val countryCodeValue: String = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("countryCode", "countryCode", jsonReader)
                    countryCode = countryCodeValue
                }
                2 -> {
                    val phoneNumberValue: String = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", jsonReader)
                    phoneNumber = phoneNumberValue
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(jsonReader)
                    // 4294967287 is 2^32 − 9, so as an Int every bit but bit 3 (value 8) is set,
                    // clearing bit 3 for email, constructor parameter 3 counting from zero. The
                    // later branches follow the same pattern, for example 4294966271 = 2^32 − 1025
                    // clears bit 10 for isFbSet.
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    promocode = nullableStringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
                5 -> {
                    firstName = nullableStringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 4294967263L.toInt()
                }
                6 -> {
                    lastName = nullableStringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 4294967231L.toInt()
                }
                7 -> {
                    facebookId = nullableStringAdapter.fromJson(jsonReader)
                    mask0 = mask0 and 4294967167L.toInt()
                }
                8 -> {
                    // A boolean key given as JSON null is rejected rather than falling back to the
                    // default.
                    val isPasswordSetValue: Boolean = booleanAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("isPasswordSet", "isPasswordSet", jsonReader)
                    isPasswordSet = isPasswordSetValue
                    mask0 = mask0 and 4294967039L.toInt()
                }
                9 -> {
                    val isPhoneNumberVerifiedValue: Boolean = booleanAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull(
                            "isPhoneNumberVerified",
                            "isPhoneNumberVerified", jsonReader
                        )
                    isPhoneNumberVerified = isPhoneNumberVerifiedValue
                    mask0 = mask0 and 4294966783L.toInt()
                }
                10 -> {
                    val isFbSetValue: Boolean = booleanAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("isFbSet", "isFbSet", jsonReader)
                    isFbSet = isFbSetValue
                    mask0 = mask0 and 4294966271L.toInt()
                }
            }
        }
        // Required-property checks run only after the whole object has been consumed.
        jsonReader.endObject()
        var constructor: Constructor<PartialSignUpResponseModel>? = constructorRef
        if (constructor == null) {
            val cls: Class<PartialSignUpResponseModel> = PartialSignUpResponseModel::class.java
            // Eight strings, three booleans, the int mask and the marker must match the model's
            // parameter order and types, or getDeclaredConstructor throws NoSuchMethodException.
            val parameterTypes = arrayOf<Class<*>?>(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            val declaredConstructor: Constructor<PartialSignUpResponseModel> =
                cls.getDeclaredConstructor(*parameterTypes)
            constructorRef = declaredConstructor
            constructor = declaredConstructor
        }
        // A required property never seen throws missingProperty, naming it; the marker slot is
        // passed null.
        return constructor.newInstance(
            sessionId ?: throw Util.missingProperty("sessionId", "sessionId", jsonReader),
            countryCode
                ?: throw Util.missingProperty("countryCode", "countryCode", jsonReader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", jsonReader),
            email, promocode, firstName, lastName, facebookId, isPasswordSet, isPhoneNumberVerified, isFbSet,
            mask0, null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PartialSignUpResponseModel?) {
        // A null model is rejected; callers that need nulls wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // All eleven keys are written every time, in the same order as options, with the optional
        // strings going through the nullable adapter.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("promocode")
        nullableStringAdapter.toJson(writer, value.promocode)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("facebookId")
        nullableStringAdapter.toJson(writer, value.facebookId)
        writer.name("isPasswordSet")
        booleanAdapter.toJson(writer, value.isPasswordSet)
        writer.name("isPhoneNumberVerified")
        booleanAdapter.toJson(writer, value.isPhoneNumberVerified)
        writer.name("isFbSet")
        booleanAdapter.toJson(writer, value.isFbSet)
        writer.endObject()
    }
}
