/*
 * Sealed outcome that is empty, a success carrying any data, or an API error code.
 */
package result

sealed class Result {
    object Empty : Result()
    data class Success<T>(val data: T) : Result()
    data class ApiError(val code: Int) : Result()
}
