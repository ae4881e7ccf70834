/*
 * Lists IDP error codes; every code here also triggers a token refresh.
 */
package com.calvator.auth.core.idp.tokenRefresh

internal enum class ErrorCodes(val code :String) {
    INVALID_TOKEN("AUTH-0001"),
    UNABLE_TO_VERIFY_TOKEN("AUTH-0002"),
    DISABLED_TOKEN("AUTH-0008"),
    EXPIRED_TOKEN("AUTH-0022"),
    EXPIRY_LIMIT("AUTH-0024"),
    INVALIDATED("AUTH-0025"),
}
