/*
 * A single-method callback whose signout NetworkFactory hands to TokenRefreshInterceptor as a
 * lambda.
 */
package com.calvator.auth.core.idp.network

fun interface OnSignoutListener {
    fun signout()
}
