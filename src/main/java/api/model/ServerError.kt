/*
 * Turns a Gson-parsed server error body into a Throwable, mapping the JSON "class" and
 * "localizedMessage" keys onto private fields. It counts as a validation error when that class
 * name contains "ValidationException" or the message is exactly "Validation failed"; findError
 * returns the first error whose field equals the name, or null.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ServerError(
    @SerializedName("class")
    private val clz: String,
    val code: String?,
    val errors: List<ApiError>,
    @SerializedName("localizedMessage")
    private val `_localized`: String?,
    override val message: String
) : Throwable(message, null) {

    val errorCode: ApiErrorCode get() {
        return ApiErrorCode.fromCode(code)
    }

    val localizedText: String? get() {
        return _localized
    }

    val isValidationError: Boolean get() {
        return clz.contains("ValidationException") || message.equals("Validation failed")
    }
    fun findError(name: String): ApiError? {
        return errors.find { it.field == name }
    }

    override fun getLocalizedMessage(): String =
        _localized ?: message
}
