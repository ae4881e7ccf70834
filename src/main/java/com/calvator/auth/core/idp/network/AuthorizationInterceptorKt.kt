/*
 * Holds the header name and the authorization scheme prefix used by AuthorizationInterceptor.
 */
package com.calvator.auth.core.idp.network

const val HEADER_USER_AGENT = "User-Agent"

const val TOKEN_TYPE_BASIC = "Basic"
