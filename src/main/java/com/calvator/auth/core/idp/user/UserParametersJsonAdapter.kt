/*
 * Converts UserParameters to and from JSON objects by hand, keyed by the snake_case names. Reading
 * walks the object once, matching each name against a fixed option table and keeping each value in
 * a nullable local. The object is built only after the whole JSON object has been read, so any of
 * the eight properties that is absent or null makes reading fail. Writing emits all eight names in
 * a fixed order, using string and boolean adapters taken from the Moshi instance passed in.
 */
package com.calvator.auth.core.idp.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserParametersJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UserParameters>() {
	/**
	 * Order matters: selectName returns an index into this list, and the when branches in fromJson
	 * match that index by number, so inserting a name shifts every branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("email",
			"first_name",
			"last_name",
			"force_new_account",
			"device_id",
			"phone_code",
			"phone_number",
			"terms_accepted")

	/**
	 * One string adapter serves all six string properties.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"email")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
			emptySet(), "forceNewAccount")

	override fun toString(): String = buildString(36) {
			append("GeneratedJsonAdapter(").append("UserParameters").append(')') }

	override fun fromJson(reader: JsonReader): UserParameters {
		reader.beginObject()
		var email: String? = null
		var firstName: String? = null
		var lastName: String? = null
		var forceNewAccount: Boolean? = null
		var deviceId: String? = null
		var otpCode: String? = null
		var phoneNumber: String? = null
		var termsAccepted: Boolean? = null
		while (reader.hasNext()) {
			// A name not in the table gives -1. A repeated name overwrites the earlier value, so
			// the last occurrence wins.
			when (reader.selectName(options)) {
				0 -> email = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("email", "email", reader)
				1 -> firstName = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("firstName", "first_name", reader)
				2 -> lastName = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("lastName", "last_name", reader)
				3 -> forceNewAccount = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("forceNewAccount", "force_new_account", reader)
				4 -> deviceId = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("deviceId", "device_id", reader)
				5 -> otpCode = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("otpCode", "phone_code", reader)
				6 -> phoneNumber = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
				7 -> termsAccepted = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("termsAccepted", "terms_accepted", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each property still null here was never read, since a null read above throws at once.
		// For example, a body without terms_accepted fails with missingProperty naming both
		// termsAccepted and terms_accepted.
		return UserParameters(
				email = email ?: throw Util.missingProperty("email", "email", reader),
				firstName = firstName ?: throw Util.missingProperty("firstName", "first_name",
						reader),
				lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
				forceNewAccount = forceNewAccount ?: throw Util.missingProperty("forceNewAccount",
						"force_new_account", reader),
				deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
				otpCode = otpCode ?: throw Util.missingProperty("otpCode", "phone_code", reader),
				phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
						reader),
				termsAccepted = termsAccepted ?: throw Util.missingProperty("termsAccepted",
						"terms_accepted", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: UserParameters?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All eight fields are written every time, in the same order as the option table, and no
		// field is skipped.
		writer.beginObject()
		writer.name("email")
		stringAdapter.toJson(writer, value.email)
		writer.name("first_name")
		stringAdapter.toJson(writer, value.firstName)
		writer.name("last_name")
		stringAdapter.toJson(writer, value.lastName)
		writer.name("force_new_account")
		booleanAdapter.toJson(writer, value.forceNewAccount)
		writer.name("device_id")
		stringAdapter.toJson(writer, value.deviceId)
		writer.name("phone_code")
		stringAdapter.toJson(writer, value.otpCode)
		writer.name("phone_number")
		stringAdapter.toJson(writer, value.phoneNumber)
		writer.name("terms_accepted")
		booleanAdapter.toJson(writer, value.termsAccepted)
		writer.endObject()
	}
}
