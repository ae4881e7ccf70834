package com.calvator.now.app.network.serialization

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Helper: There is no `JsonObjectTypeToken` in [Gson].
 * This class helps to get [TypeToken] info instead of `object : TypeToken<JsonObject>() {}.type`
 */
class JsonObjectTypeToken: TypeToken<JsonObject>()
