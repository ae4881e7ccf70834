/*
 * Models one error entry from an API error payload: a field name, a message, a code and a list of
 * FieldError details, each with its own message, code and data. Instances start from the
 * no-argument constructor and are filled by setting the mutable properties. hasErrorOfType then
 * scans the details for a given ValidationRule. Equality and hashing cover every property, so two
 * errors with the same values, including equal detail lists, compare equal.
 */
package api.model

class ApiError() {
    class FieldError {
        var message: String? = null
        var code: String? = null
        var data: Any? = null

        /**
         * Maps each rule to the string stored in FieldError.code; hasErrorOfType matches on that
         * string, not on the enum name.
         */
        enum class ValidationRule(val code: String) {
            REQUIRED("required"),
            MIN("min"),
            MAX("max");
        }

        override fun equals(other: Any?): Boolean {
            return this === other ||
                    (other is FieldError &&
                            this.message == other.message &&
                            this.code == other.code &&
                            this.data == other.data)
        }

        override fun hashCode(): Int {
            // message.hashCode() resolves to Kotlin's nullable extension, which gives 0 for null,
            // the same as the ?: 0 form on the next lines.
            var result = message.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FieldError(" +
                    "message=$message, " +
                    "code=$code, " +
                    "data=$data" +
                    ")"
        }

    }

    var field: String? = null
    var localizedMessage: String? = null
    var code: String? = null
    var errors: List<FieldError>? = null

    /**
     * True when any detail's code equals the rule's code, e.g. MIN matches a detail with code
     * "min". A null or empty errors list yields false.
     */
    fun hasErrorOfType(errorType: FieldError.ValidationRule): Boolean = errors?.any { it.code == errorType.code }
        ?: false

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is ApiError &&
                        this.field == other.field &&
                        this.localizedMessage == other.localizedMessage &&
                        this.code == other.code &&
                        this.errors == other.errors)
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + (localizedMessage?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Error(" +
                "field=$field, " +
                "localizedMessage=$localizedMessage, " +
                "code=$code, " +
                "errors=$errors" +
                ")"
    }

}
