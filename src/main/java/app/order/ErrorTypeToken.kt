/*
 * Gives Gson the ApiError type for parsing server error bodies.
 */
package app.order

import api.model.ServerError as ApiError
import com.google.gson.reflect.TypeToken

class ErrorTypeToken : TypeToken<ApiError>()
