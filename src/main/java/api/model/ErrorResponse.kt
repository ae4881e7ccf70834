/*
 * Holds the top-level message, code and list of ApiError entries of an error payload, all filled
 * through mutable properties.
 */
package api.model

class ErrorResponse() {
    var message: String? = null
    var code: String? = null
    var errors: List<ApiError>? = null

    /**
     * The errors lists compare element by element through ApiError.equals, so order matters as
     * well as content.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is ErrorResponse &&
                        this.message == other.message &&
                        this.code == other.code &&
                        this.errors == other.errors)
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorResponse(" +
                "message=$message, " +
                "code=$code, " +
                "errors=$errors" +
                ")"
    }

}
