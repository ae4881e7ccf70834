/*
 * Groups the user agent and client credentials that the authorization interceptor sends.
 */
package com.calvator.auth.core.idp.network

data class ClientConfig(
    val agent: String,
    val clientId: String,
    val clientSecret: String
)
