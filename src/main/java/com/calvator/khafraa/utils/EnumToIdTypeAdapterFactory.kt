/*
 * A Gson factory that supplies the id-based enum adapter for Identifiable enums and returns null
 * for every other type, so Gson's other adapters handle those.
 */
package com.calvator.khafraa.utils

import app.chat.json.Identifiable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

object EnumToIdTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val rawType = typeToken.rawType
        if (!Enum::class.java.isAssignableFrom(rawType) || rawType == Enum::class.java) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        val enumType = (if (!rawType.isEnum) rawType.superclass else rawType) as Class<Enum<*>>

        if (!Identifiable::class.java.isAssignableFrom(enumType)) {
            return null
        }

        // True only when no constant carries a @SerializedName annotation
        val hasSerializedNames = enumType.enumConstants.all {
            enumType.getField(it.name).getAnnotation(SerializedName::class.java) == null
        }

        // A @SerializedName on any constant leaves the enum to Gson's default name-based handling.
        if (!hasSerializedNames) {
            return null
        }

        // nullSafe makes a null value write as JSON null and a JSON null read back as null.
        @Suppress("UNCHECKED_CAST")
        return EnumToIdTypeAdapter(enumType as Class<Nothing>)
            .nullSafe() as TypeAdapter<T>
    }
}
