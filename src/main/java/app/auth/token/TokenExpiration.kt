/*
 * Gives POST requests whose URL contains "orders" a threshold of 15, and all other requests 50.
 */
package app.auth.token

import okhttp3.Request

fun Request.tokenExpirationThreshold(): Int =
    if (url.toString().contains("orders") && method == "POST") 15 else 50
