/*
 * Serializer for nullable strings that always writes a string and, when reading, gives back the
 * string as read, so a value written as null comes back as an empty string rather than null.
 */
package k.h.a.serialization

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/**
 * Handles null values within map serialization by writing them as empty strings.
 *
 */
object NullableStringSerializer : KSerializer<String?> {
    /**
     * Declared as a plain STRING primitive, not nullable.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NullableStringSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String?) {
        encoder.encodeString(value.orEmpty())
    }

    /**
     * Never returns null.
     */
    override fun deserialize(decoder: Decoder): String? {
        return decoder.decodeString()
    }
}
