package com.app.network.errors

import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns an unsuccessful response into the error ApiCaller reports. NetworkModules binds
 * DefaultErrorParser with a converter.
 */
interface ErrorParser {
    fun parse(response: Response<*>): Throwable
}

/**
 * The error keeps the HTTP error as its cause; its message is the one the converter reads from the
 * error body, else the HTTP status message.
 */
class DefaultErrorParser(private val converter: ErrorConverter) : ErrorParser {

    override fun parse(response: Response<*>): Throwable {
        val message = try {
            response.errorBody()?.string()?.let { converter.convert(it) }
        } catch (e: Exception) {
            null
        }
        return Exception(message ?: response.message(), HttpException(response))
    }
}
