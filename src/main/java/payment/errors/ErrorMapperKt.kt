/*
 * Narrows network failures to more specific errors. HTTP 401 becomes UnauthorizedException. For
 * 400, 412 and 422 the server's JSON error body replaces the HttpException when it parses. Every
 * other failure and every success passes through unchanged.
 */
package payment.errors

import api.model.ServerError as ApiError
import com.calvator.core.network.UnauthorizedException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

fun <T> Result<T>.mapResult(gson: Gson): Result<T> {
	// A success has no exception, so the same Result is returned untouched.
	val e = exceptionOrNull() ?: return this
	return Result.failure(
		when (e) {
			is HttpException -> when (e.code()) {
				400 -> e.parseErrorBody(gson)
				// @formatter:off
				401  -> UnauthorizedException(e.message(), e)
				412, 422 -> e.parseErrorBody(gson)
				// @formatter:on
				else -> e
			}
			else -> e
		}
	)
}

/**
 * Falls back to this HttpException when there is no response or error body, when the JSON fails to
 * parse, or when it parses to null.
 */
fun HttpException.parseErrorBody(gson: Gson): Throwable =
	response()?.errorBody()?.string()?.let<String, ApiError?> { runCatching { gson.fromJson<ApiError>(it, object : TypeToken<ApiError>() {}.type) }.getOrNull() } ?: this
