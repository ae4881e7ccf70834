package k.h.a.serialization

import r.d.c
import r.d.g_2
import r.d.i
import r.d.m_2
import r.d.n_2
import r.d.p_2

/**
 * Handles null values within map serialization by writing them as empty strings.
 *
 */
object NullableStringSerializer : i<String?> {
    override val descriptor: n_2 =
        p_2.a("NullableStringSerializer", m_2.i)

    /**
     * Null is written as an empty string, so decoding returns "" and null does not round-trip.
     */
    override fun serialize(encoder: g_2, value: String?) {
        encoder.C(value.orEmpty())
    }

    override fun deserialize(decoder: c): String? {
        return decoder.B()
    }
}
