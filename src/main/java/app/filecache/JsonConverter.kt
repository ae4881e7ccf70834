/*
 * Rx function turning a JSON string into T via JsonUtils with the given Type.
 */
package app.filecache

import app.chat.json.JsonUtils
import io.reactivex.functions.Function
import java.lang.reflect.Type

class JsonConverter<T, R>(private val type: Type) : Function<String, T> {

  override fun apply(json: String): T = JsonUtils.fromJson<T>(json, type)
}
