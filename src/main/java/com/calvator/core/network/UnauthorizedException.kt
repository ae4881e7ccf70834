/*
 * Exception for unauthorized network responses, with an optional underlying cause.
 */
package com.calvator.core.network

class UnauthorizedException : Exception {
    constructor(message: String, cause: Exception) : super(message, cause)
    constructor(message: String) : super(message)
}
