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
        // As an expression, this when must cover every FeedSection kind, so a new kind needs a
        // branch here. Unknown sections are re-parsed from their stored JSON.
        return when(src) {
            is FeedSection.HeaderSection ->
                src.toJsonWithType(SectionType.HEADER)

            is FeedSection.MerchantSection ->
                src.toJsonWithType(SectionType.MERCHANT)

            is FeedSection.MerchantsSection ->
                src.toJsonWithType(SectionType.MERCHANTS)

            is FeedSection.SelectionsSection ->
                src.toJsonWithType(SectionType.SELECTIONS)

            is FeedSection.BannersSection ->
                src.toJsonWithType(SectionType.BANNERS)

            is FeedSection.CategoriesSection ->
                src.toJsonWithType(SectionType.CATEGORIES)

            is FeedSection.DishesSection ->
                src.toJsonWithType(SectionType.DISHES)

            is FeedSection.ReorderSection ->
                src.toJsonWithType(SectionType.REORDER)

            is FeedSection.InfoMessageSection ->
                src.toJsonWithType(SectionType.MESSAGE)

            is FeedSection.UnknownSection ->
                gson.fromJson(src.json, JsonObjectTypeToken().type)

        }
    }

    /**
     * Adds "type" so DiscoverSectionDeserializer can pick the subclass on read. The tree must be a
     * JSON object, or asJsonObject throws.
     */
    private fun FeedSection.toJsonWithType(type: SectionType): JsonElement {
        val elementWrapper = gson.toJsonTree(this)

        val objectWrapper = elementWrapper.asJsonObject
        objectWrapper.addProperty("type", type.value)

        return objectWrapper
    }

}
