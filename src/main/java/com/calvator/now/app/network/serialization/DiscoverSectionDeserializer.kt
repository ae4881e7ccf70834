/*
 * Chooses the concrete FeedSection subtype from the object's "type" string, then has the Gson
 * context deserialize the same object as that subtype. A missing or unmatched type produces
 * FeedSection.Unknown, which keeps the raw JSON text. The matching serializer writes that text
 * back unchanged, so unknown sections survive a round trip.
 */
package com.calvator.now.app.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.discover.model.FeedSection
import k.h.n.a.factories.home.SectionType
import java.lang.reflect.Type
import java.util.EnumSet

class DiscoverSectionDeserializer: JsonDeserializer<FeedSection> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FeedSection {
        val object_ = json.asJsonObject

        // An absent key gives null and so no match, while an explicit JSON null makes asString
        // throw.
        val typeRawValue = object_.get("type")

        // Scans every SectionType and compares its value to the raw string; a string equal to
        // SectionType.DISHES.value selects the Dishes branch.
        val sectionType =
                EnumSet.allOf(SectionType::class.java).firstOrNull { it.value == typeRawValue?.asString }

        when(sectionType) {
            SectionType.BANNERS -> return context.deserialize(object_, FeedSection.Banners::class.java)
            SectionType.SELECTIONS -> return context.deserialize(object_, FeedSection.Selections::class.java)
            SectionType.MERCHANTS -> return context.deserialize(object_, FeedSection.Merchants::class.java)
            SectionType.DISHES -> return context.deserialize(object_, FeedSection.Dishes::class.java)
            SectionType.CATEGORIES -> return context.deserialize(object_, FeedSection.Categories::class.java)
            SectionType.HEADER -> return context.deserialize(object_, FeedSection.Header::class.java)
            SectionType.MERCHANT -> return context.deserialize(object_, FeedSection.Merchant::class.java)
            SectionType.REORDER -> return context.deserialize(object_, FeedSection.Reorder::class.java)
            SectionType.MESSAGE -> return context.deserialize(object_, FeedSection.InfoMessage::class.java)
            else -> Unit
        }

        // json.toString() is stored so the section can later be written back exactly as received.
        return context.deserialize<FeedSection.Unknown>(object_, FeedSection.Unknown::class.java).apply {
            this.json = json.toString()
        }

    }
}
