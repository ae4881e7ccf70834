/*
 * Defines the error strings that trigger a refresh and the Authorization header name.
 */
@file:JvmName("TokenRefreshInterceptorKt")

package com.calvator.auth.core.idp.tokenRefresh

internal val invalidTokenErrors = hashSetOf<String>("invalid_token", *ErrorCodes.values().map { it.code }.toTypedArray())


const val HEADER_AUTHORIZATION = "Authorization"
