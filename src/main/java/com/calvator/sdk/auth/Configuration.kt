/*
 * Client settings: id, redirect URI, requested scopes and environment (PROD by default), plus two
 * mutable flags that default to false.
 */
package com.calvator.sdk.auth

import java.io.Serializable

data class Configuration(val clientId: String,
                         val redirectUri: String,
                         val scopes: Set<String>,
                         val environment: Environment = Environment.PROD,
                         var preferNative: Boolean = false,
                         var forceLoginPrompt: Boolean = false) : Serializable
