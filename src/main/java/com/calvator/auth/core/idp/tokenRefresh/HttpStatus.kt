/*
 * Names the HTTP statuses that token refresh logic compares responses against.
 */
package com.calvator.auth.core.idp.tokenRefresh

internal object HttpStatus {
    const val BAD_REQUEST = 400
    const val AUTH_ERROR = 401
    const val GATEWAY_FORBIDDEN = 403
    const val SUCCESS = 200
    const val SERVER_ERROR = 500
}
