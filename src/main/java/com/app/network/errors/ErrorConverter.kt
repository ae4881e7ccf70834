package com.app.network.errors

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the error message out of an error body. NetworkModules binds a default converter and one
 * for bodies that are a JSON array.
 */
interface ErrorConverter {
    fun convert(errorBody: String): String?
}

/** Body is one JSON object: {"message": "..."}. */
class DefaultErrorConverter : ErrorConverter {
    override fun convert(errorBody: String): String? =
        JSONObject(errorBody).optString("message").takeIf { it.isNotEmpty() }
}

/** Body is a JSON array of errors; the first one's message is used. */
class ArrayErrorConverter : ErrorConverter {
    override fun convert(errorBody: String): String? =
        JSONArray(errorBody).optJSONObject(0)?.optString("message")?.takeIf { it.isNotEmpty() }
}
