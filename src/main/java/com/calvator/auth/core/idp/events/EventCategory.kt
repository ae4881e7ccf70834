/*
 * Values sent under the event_category property of token exchange and token refresh events.
 */
package com.calvator.auth.core.idp.events

object EventCategory {
    const val TOKEN_EXCHANGE = "token_exchange"
    const val TOKEN_REFRESH = "token_refresh"
}
