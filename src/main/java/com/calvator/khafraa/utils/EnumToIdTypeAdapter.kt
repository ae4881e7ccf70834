/*
 * Writes an Identifiable enum as its numeric id and reads it back by matching that id against the
 * constants cached when the adapter is built.
 */
package com.calvator.khafraa.utils

import app.chat.json.Identifiable
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class EnumToIdTypeAdapter<T : Enum<T>>(classOfT: Class<T>) : TypeAdapter<T>()
    where T : Identifiable {

    private val values: Array<T> = classOfT.enumConstants

    override fun write(out: JsonWriter, value: T) {
        out.value(value.id.toLong())
    }

    override fun read(reader: JsonReader): T? {
        val id = try {
            reader.nextInt()
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
        // An id that no constant carries yields null instead of an error.
        return values.firstOrNull { it.id == id }
    }
}
