package api.model

import com.google.gson.annotations.SerializedName

data class ServerError(
    @SerializedName("class")
    private val clz: String,
    private val code: String?,
    private val errors: List<ApiError>,
    @SerializedName("localizedMessage")
    private val `_localized`: String?,
    override val message: String
) : Throwable(message, null) {

    fun getCode(): String? {
        return code
    }

    fun getErrorCode(): ApiErrorCode {
        return ApiErrorCode.fromCode(code)
    }

    fun getErrors(): List<ApiError> {
        return errors
    }

    fun getLocalizedText(): String? {
        return _localized
    }

    /**
     * Either a class name containing "ValidationException" or this exact message counts as a
     * validation error.
     */
    fun isValidationError():Boolean {
        return clz.contains("ValidationException") || message.equals("Validation failed")
    }
    fun findError(name: String): ApiError? {
        return errors.find { it.field == name }
    }

    /**
     * Falls back to message when no "localizedMessage" value was supplied.
     */
    override fun getLocalizedMessage(): String? =
        _localized ?: message
}
