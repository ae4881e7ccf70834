package app.network.interceptor

import api.model.ServerError as CalvatorError
import com.google.gson.reflect.TypeToken

/**
 * The subclass captures CalvatorError as a Type for Gson's fromJson.
 */
class ErrorResponseTypeToken : TypeToken<CalvatorError>()
