/*
 * Retrofit helpers that turn an error response into readable text and run a blocking call as a
 * Result.
 */
package network.result

import retrofit2.Call
import retrofit2.Response

fun <T> Response<T>.errorMessage(): String {
    // Reading the error body can throw; the failure becomes part of the message text instead of
    // propagating.
    val error = runCatching {
        errorBody()?.string()
    }.let {
        if (it.isFailure) { "Unknown ${it.exceptionOrNull()}" }
        else it.getOrNull()
    }
    return "Error message: ${message()}. Error body: $error"
}

fun <T> Call<T>.executeCatching(): Result<T> = runCatching {
    val response = execute()
    // A null body becomes an IllegalStateException carrying the error body text or the status
    // code, and runCatching turns it into a failure, as it does for exceptions thrown by execute.
    response.body() ?: throw IllegalStateException(response.errorBody()?.string() ?: "Error code: ${response.code()}")
}
