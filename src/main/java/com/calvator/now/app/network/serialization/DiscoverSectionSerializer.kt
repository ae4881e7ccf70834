/*
 * Serializes each FeedSection subtype with the injected Gson and adds a "type" property naming its
 * SectionType, mirroring the deserializer's dispatch. Unknown sections are not reflected. Their
 * stored raw JSON text is parsed back into a tree, so they come out as they were received.
 */
package com.calvator.now.app.network.serialization

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.discover.model.FeedSection
import k.h.n.a.factories.home.SectionType
import java.lang.reflect.Type

class DiscoverSectionSerializer(private val gson: Gson): JsonSerializer<FeedSection> {

    override fun serialize(src: FeedSection, type: Type, context: JsonSerializationContext): JsonElement {
        // Used as an expression with no else branch, so the compiler requires every FeedSection
        // subtype to be listed. A new subtype needs a branch here, and it also needs a
        // deserializer branch, or it will be read back as Unknown.
        return when(src) {
            is FeedSection.Header ->
                src.toJsonWithType(SectionType.HEADER)

            is FeedSection.Merchant ->
                src.toJsonWithType(SectionType.MERCHANT)

            is FeedSection.Merchants ->
                src.toJsonWithType(SectionType.MERCHANTS)

            is FeedSection.Selections ->
                src.toJsonWithType(SectionType.SELECTIONS)

            is FeedSection.Banners ->
                src.toJsonWithType(SectionType.BANNERS)

            is FeedSection.Categories ->
                src.toJsonWithType(SectionType.CATEGORIES)

            is FeedSection.Dishes ->
                src.toJsonWithType(SectionType.DISHES)

            is FeedSection.Reorder ->
                src.toJsonWithType(SectionType.REORDER)

            is FeedSection.InfoMessage ->
                src.toJsonWithType(SectionType.MESSAGE)

            is FeedSection.Unknown ->
                gson.fromJson(src.json, JsonObjectTypeToken().type)

        }
    }

    /**
     * toJsonTree must produce a JSON object, because asJsonObject throws otherwise. addProperty
     * then sets or overwrites "type"; for example, a Dishes section gets "type" set to
     * SectionType.DISHES.value.
     */
    private fun FeedSection.toJsonWithType(type: SectionType): JsonElement {
        val elementWrapper = gson.toJsonTree(this)

        val objectWrapper = elementWrapper.asJsonObject
        objectWrapper.addProperty("type", type.value)

        return objectWrapper
    }

}
