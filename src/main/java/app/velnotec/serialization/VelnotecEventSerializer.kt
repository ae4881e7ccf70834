/*
 * Turns a VelnotecEvent into one flat string map through mapSerializer and reads it back.
 * Timestamp, destination and name go in under "ts", "ed" and "en". On read, those keys are taken
 * out and whatever is left becomes the properties. A property named with one of these keys is
 * overwritten on write, so it does not survive a round trip.
 */
package app.velnotec.serialization

import velnotec.model.VelnotecEvent
import k.h.a.serialization.mapSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

object VelnotecEventSerializer: KSerializer<VelnotecEvent> {

    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor(
            "VelnotecEvent",
            PrimitiveKind.STRING
        )

    // The event is written as one flat map: its properties plus the "ts", "ed" and "en" entries
    override fun serialize(encoder: Encoder, value: VelnotecEvent) {
        // The copy keeps the event's own map from getting the three reserved entries.
        val mutableMap = value.eventProperties.toMutableMap()
        mutableMap["ts"] = value.timestamp.toString()
        mutableMap["ed"] = value.eventDestination
        mutableMap["en"] = value.eventName
        encoder.encodeSerializableValue(
            mapSerializer,
            mutableMap
        )
    }

    override fun deserialize(decoder: Decoder): VelnotecEvent {
        val mutableMap =
            decoder.decodeSerializableValue(
                mapSerializer
            ).toMutableMap()
        // A missing key gives "", so a missing or non-numeric "ts" becomes timestamp 0; for
        // example "abc" gives 0L.
        val ts = mutableMap.takeAndRemove("ts")
        val ed = mutableMap.takeAndRemove("ed")
        val en = mutableMap.takeAndRemove("en")
        return VelnotecEvent(
            ts.toLongOrNull() ?: 0L,
            ed,
            en,
            mutableMap
        )
    }

    /**
     * Removing the key keeps reserved entries out of the properties map passed to the rebuilt
     * event.
     */
    private fun MutableMap<String,String>.takeAndRemove(key:String):String{
        val property = this[key] ?: ""
        this.remove(key)
        return property
    }
}
