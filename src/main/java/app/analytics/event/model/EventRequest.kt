/*
 * Holds one analytics event with its session and gives it a hand-written serializer whose two
 * directions use different shapes. Encoding hands the request to EventPropertiesMapper and writes
 * a flat string map. Decoding reads the five named fields through fieldsDescriptor and records in
 * a bitmask which ones arrived. Missing and unknown fields both raise SerializationException,
 * imported under two aliases.
 */
package app.analytics.event.model

import app.analytics.event.mapping.EventPropertiesMapper
import velnotec.model.Session
import k.h.a.serialization.getJson
import k.h.a.serialization.mapSerializer
import kotlinx.serialization.SerializationException as MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException as UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.builtins.serializer

@Serializable(with = EventRequest.Serializer::class)
internal data class EventRequest(
    val timestamp: Long,
    val eventDestination: String,
    val eventName: String,
    val eventProperties: Map<String, String>,
    val session: Session
) {

    /**
     * Prints all five fields under the name VelnotecEventRequest instead of the data class's
     * default EventRequest.
     */
    override fun toString(): String {
        return "VelnotecEventRequest(timestamp=$timestamp, eventDestination=$eventDestination, eventName=$eventName, eventProperties=$eventProperties, session=$session)"
    }

    internal companion object {
        /**
         * Returned by descriptor. Decoding uses fieldsDescriptor instead.
         */
        private val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("VelnotecEventRequest", PrimitiveKind.STRING)
    }

    internal object Serializer : KSerializer<EventRequest> {

        // Describes the request's fields; used when decoding
        private val fieldsDescriptor: SerialDescriptor = buildClassSerialDescriptor("com.calvator.velnotec.api.model.VelnotecEventRequest") {
            // Element order fixes the indices 0 to 4 that deserialize matches on, so reordering
            // these lines changes which branch decodes which key.
            element<Long>("timestamp")
            element<String>("eventDestination")
            element<String>("eventName")
            element<Map<String, String>>("eventProperties")
            element("session", Session.serializer().descriptor)
        }

        override val descriptor: SerialDescriptor get() = EventRequest.descriptor

        /**
         * Writes the flattened map from EventPropertiesMapper, not the five fields. The encoded
         * shape therefore differs from what deserialize() reads.
         */
        override fun serialize(encoder: Encoder, value: EventRequest) {
            // A new mapper is built on every call, using the Json returned by getJson().
            encoder.encodeSerializableValue(mapSerializer, EventPropertiesMapper(getJson()).toMap(value))
        }

        override fun deserialize(decoder: Decoder): EventRequest {
            // The structure is opened and closed with fieldsDescriptor, so the decoder reads an
            // object keyed by these five names.
            decoder.beginStructure(fieldsDescriptor).run {
                // The timestamp needs no null marker, because bit 0x1 of seen, not the value,
                // shows that it was read.
                var timestamp = 0L
                var eventDestination: String? = null
                var eventName: String? = null
                var eventProperties: Map<String, String>? = null
                var session: Session? = null

                // Bitmask of fields read: 0x1 timestamp, 0x2 eventDestination, 0x4 eventName, 0x8
                // eventProperties, 0x10 session. For example, reading only timestamp and eventName
                // leaves 0x5, so the 0x2 check below throws for eventDestination.
                var seen = 0
                // When the format reports sequential decoding, all five elements are read in index
                // order without looking up keys.
                if (decodeSequentially()) {
                    timestamp = decodeLongElement(fieldsDescriptor, 0)
                    eventDestination = decodeStringElement(fieldsDescriptor, 1)
                    eventName = decodeStringElement(fieldsDescriptor, 2)
                    eventProperties = decodeSerializableElement(fieldsDescriptor, 3, MapSerializer(String.serializer(), String.serializer()))
                    session = decodeSerializableElement(fieldsDescriptor, 4, Session.serializer())
                    // Int.MAX_VALUE has every low bit set, so none of the missing-field checks
                    // below fire on this path.
                    seen = Int.MAX_VALUE
                } else {
                    loop@ while (true) {
                        // -1 is the DECODE_DONE value that decodeElementIndex returns once the
                        // structure has no more elements.
                        when (val index = decodeElementIndex(fieldsDescriptor)) {
                            -1 -> break@loop
                            0x0 -> {
                                timestamp = decodeLongElement(fieldsDescriptor, index)
                                seen = seen or 0x1
                            }
                            0x1 -> {
                                eventDestination = decodeStringElement(fieldsDescriptor, index)
                                seen = seen or 0x2
                            }
                            0x2 -> {
                                eventName = decodeStringElement(fieldsDescriptor, index)
                                seen = seen or 0x4
                            }
                            0x3 -> {
                                val mapSerializer = MapSerializer(String.serializer(), String.serializer())
                                // If the key appears again, the value already read is passed to decodeSerializableElement
                                // instead of being decoded fresh without it.
                                eventProperties = if (seen and 0x8 != 0) {
                                    decodeSerializableElement(fieldsDescriptor, index, mapSerializer, eventProperties)
                                } else {
                                    decodeSerializableElement(fieldsDescriptor, index, mapSerializer)
                                }
                                seen = seen or 0x8
                            }
                            0x4 -> {
                                // As with eventProperties, a repeated session key is decoded with
                                // the earlier value passed in.
                                session = if (seen and 0x10 != 0) {
                                    decodeSerializableElement(fieldsDescriptor, index, Session.serializer(), session)
                                } else {
                                    decodeSerializableElement(fieldsDescriptor, index, Session.serializer())
                                }
                                seen = seen or 0x10
                            }
                            else -> throw UnknownFieldException("An unknown field for index $index")
                        }
                    }
                }
                // endStructure runs before the missing-field checks, so the structure is closed
                // even when a check then throws.
                endStructure(fieldsDescriptor)
                if (seen and 0x1 == 0) throw MissingFieldException("timestamp")
                if (seen and 0x2 == 0) throw MissingFieldException("eventDestination")
                if (seen and 0x4 == 0) throw MissingFieldException("eventName")
                if (seen and 0x8 == 0) throw MissingFieldException("eventProperties")
                if (seen and 0x10 == 0) throw MissingFieldException("session")
                // The !! operators cannot fail here, because each field's bit was checked just
                // above.
                return EventRequest(timestamp, eventDestination!!, eventName!!, eventProperties!!, session!!)
            }
        }
    }
}
