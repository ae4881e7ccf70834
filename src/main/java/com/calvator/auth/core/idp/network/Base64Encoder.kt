/*
 * Abstracts Base64 text encoding so the authorization header code can be given different encoder
 * implementations.
 */
package com.calvator.auth.core.idp.network

interface Base64Encoder {

    fun base64Encode(input: String): String
}
