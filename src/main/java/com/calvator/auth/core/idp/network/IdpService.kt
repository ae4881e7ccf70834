package com.calvator.auth.core.idp.network

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

open class IdpService(
    internal open val moshi: Moshi
) {
    fun parseErrorResponse(
            errorBody: ResponseBody?): IdpError {
        // string() consumes the body; malformed JSON or missing required fields throw instead of
        // falling back.
        val idpErrorAdapter = moshi.adapter(IdpError::class.java)
        // Fall back to the default when there is no body or it parses to null
        return errorBody?.string()?.let { idpErrorAdapter.fromJson(it) } ?: IdpError.DEFAULT
    }
}
