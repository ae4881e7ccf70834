/*
 * Converts UserInfo to and from a JSON object through Moshi, mapping the JSON keys sub,
 * given_name, family_name and phone_number onto the properties id, firstName, lastName and
 * phoneNumber, while the other keys match their property names. The constructor gets a shared
 * String adapter and an Address adapter from the given Moshi instance, and fromJson and toJson
 * hand each value to them. Reading requires all nine keys with non-null values, and writing emits
 * all nine in a fixed order.
 */
package com.calvator.superapp.core.lib.userinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("sub", "name", "given_name", "family_name", "locale",
            "email", "phone_number", "address", "currency")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @JvmField
    val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserInfo)"
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        var id: String? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var locale: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var address: Address? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so for input such as
            // {"sub":"42","extra":1,...} the extra key and its value are skipped and reading goes
            // on; a key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected at once, with both the Kotlin property and
                    // the JSON key named; every branch below does the same for its own key.
                    id = stringAdapter.fromJson(reader); if (id == null) {
                        throw Util.unexpectedNull("id",
                                "sub", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader); if (name == null) {
                        throw Util.unexpectedNull("name",
                                "name", reader)
                    }
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader); if (firstName == null) {
                        throw Util.unexpectedNull("firstName",
                                "given_name", reader)
                    }
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader); if (lastName == null) {
                        throw Util.unexpectedNull("lastName",
                                "family_name", reader)
                    }
                }
                4 -> {
                    locale = stringAdapter.fromJson(reader); if (locale == null) {
                        throw Util.unexpectedNull("locale",
                                "locale", reader)
                    }
                }
                5 -> {
                    email = stringAdapter.fromJson(reader); if (email == null) {
                        throw Util.unexpectedNull("email",
                                "email", reader)
                    }
                }
                6 -> {
                    phoneNumber = stringAdapter.fromJson(reader); if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber",
                                "phone_number", reader)
                    }
                }
                7 -> {
                    // The Address adapter reads the whole nested object, leaving the reader at the
                    // next key so the loop can continue.
                    address = addressAdapter.fromJson(reader); if (address == null) {
                        throw Util.unexpectedNull("address",
                                "address", reader)
                    }
                }
                8 -> {
                    currency = stringAdapter.fromJson(reader); if (currency == null) {
                        throw Util.unexpectedNull("currency",
                                "currency", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only after the whole object is read, and the first missing one in
        // this order is reported, so an object lacking both name and email fails on name.
        if (id == null) {
            throw Util.missingProperty("id", "sub", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (firstName == null) {
            throw Util.missingProperty("firstName", "given_name", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "family_name", reader)
        }
        if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phone_number", reader)
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        return UserInfo(id, name, firstName, lastName, locale, email, phoneNumber, address,
                currency)
    }

    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // Writing a null UserInfo throws instead of emitting JSON null; an adapter wrapped with
        // nullSafe() deals with null before it reaches this method.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written in the same order as options, so anything this method
        // writes can be read back by fromJson.
        writer.beginObject()
        writer.name("sub")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("given_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("family_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
