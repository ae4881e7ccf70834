package com.app.network.errors

import com.app.network.result.ApiResult
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs one Retrofit call and wraps its outcome. A successful response gives ApiSuccess with the
 * body; an HTTP error gives ApiFailure with what the error parser made of it; a thrown failure (no
 * connection, bad JSON) gives ApiFailure with that error.
 */
class ApiCaller(private val errorParser: ErrorParser) {

    suspend fun <T> call(block: suspend () -> Response<T>): ApiResult<T> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiResult.ApiFailure(e)
        }
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            ApiResult.ApiSuccess(body)
        } else {
            ApiResult.ApiFailure(errorParser.parse(response))
        }
    }
}
