package app.analytics.event.model

import app.analytics.event.mapping.EventPropertiesMapper
import velnotec.model.Session
import k.h.a.serialization.SerializationConfig
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import r.d.c
import r.d.g_2
import r.d.h_2
import r.d.i
import r.d.m_2
import r.d.n_2
import r.d.p_2
import r.d.b0.g0
import r.d.b0.g1
import r.d.b0.l1
import r.d.b0.w0

@Serializable(with = EventRequest.Serializer::class)
internal data class EventRequest(
    val timestamp: Long,
    val eventDestination: String,
    val eventName: String,
    val eventProperties: Map<String, String>,
    val session: Session
) {

    /**
     * Prints the full property map and session, so everything in them ends up in log output.
     */
    override fun toString(): String {
        return "VelnotecEventRequest(timestamp=$timestamp, eventDestination=$eventDestination, eventName=$eventName, eventProperties=$eventProperties, session=$session)"
    }

    internal companion object {
        /**
         * Returned by b(). Decoding uses fieldsDescriptor instead.
         */
        private val descriptor: n_2 = p_2.a("VelnotecEventRequest", m_2.i.a)
    }

    internal object Serializer : i<EventRequest> {

        // Describes the request's fields; used when decoding
        private val fieldsDescriptor: n_2 = g1("com.calvator.velnotec.api.model.VelnotecEventRequest", null, 5).apply {
            h("timestamp", false)
            h("eventDestination", false)
            h("eventName", false)
            h("eventProperties", false)
            h("session", false)
        }

        override fun b(): n_2 = descriptor

        /**
         * Writes the flattened map from EventPropertiesMapper, not the five fields. The encoded
         * shape therefore differs from what e() reads.
         */
        override fun a(encoder: g_2, value: EventRequest) {
            h_2.a(encoder, SerializationConfig.mapSerializer, EventPropertiesMapper(SerializationConfig.json).toMap(value))
        }

        override fun e(decoder: c): EventRequest {
            decoder.a(fieldsDescriptor).run {
                var timestamp = 0L
                var eventDestination: String? = null
                var eventName: String? = null
                var eventProperties: Map<String, String>? = null
                var session: Session? = null

                // One bit per field: 0x1 timestamp, 0x2 eventDestination, 0x4 eventName, 0x8
                // eventProperties, 0x10 session. The checks after the loop use these bits to
                // report absent fields.
                var seen = 0
                if (l()) {
                    timestamp = H(fieldsDescriptor, 0)
                    eventDestination = z(fieldsDescriptor, 1)
                    eventName = z(fieldsDescriptor, 2)
                    eventProperties = D(fieldsDescriptor, 3, g0(l1.b, w0.a(l1.b)))
                    session = D(fieldsDescriptor, 4, Session.serializer())
                    // All five fields were read in order here, so every bit is set and none of the
                    // missing-field checks can fire.
                    seen = Int.MAX_VALUE
                } else {
                    loop@ while (true) {
                        when (val index = w(fieldsDescriptor)) {
                            -1 -> break@loop
                            0x0 -> {
                                timestamp = H(fieldsDescriptor, index)
                                seen = seen or 0x1
                            }
                            0x1 -> {
                                eventDestination = z(fieldsDescriptor, index)
                                seen = seen or 0x2
                            }
                            0x2 -> {
                                eventName = z(fieldsDescriptor, index)
                                seen = seen or 0x4
                            }
                            0x3 -> {
                                val mapSerializer = g0(l1.b, w0.a(l1.b))
                                // If the key appears again, the value already read is passed to i
                                // instead of being decoded fresh with D.
                                eventProperties = if (seen and 0x8 != 0) {
                                    i(fieldsDescriptor, index, mapSerializer, eventProperties)
                                } else {
                                    D(fieldsDescriptor, index, mapSerializer)
                                }
                                seen = seen or 0x8
                            }
                            0x4 -> {
                                session = if (seen and 0x10 != 0) {
                                    i(fieldsDescriptor, index, Session.serializer(), session)
                                } else {
                                    D(fieldsDescriptor, index, Session.serializer())
                                }
                                seen = seen or 0x10
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                b(fieldsDescriptor)
                // Any absent field throws here. The !! in the constructor call relies on these
                // checks.
                if (seen and 0x1 == 0) throw MissingFieldException("timestamp")
                if (seen and 0x2 == 0) throw MissingFieldException("eventDestination")
                if (seen and 0x4 == 0) throw MissingFieldException("eventName")
                if (seen and 0x8 == 0) throw MissingFieldException("eventProperties")
                if (seen and 0x10 == 0) throw MissingFieldException("session")
                return EventRequest(timestamp, eventDestination!!, eventName!!, eventProperties!!, session!!)
            }
        }
    }
}
