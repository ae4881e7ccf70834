/*
 * Rebuilds a query string from the parameters whose name and value both pass the predicate; the
 * first kept pair starts with '?', later ones with '&', and none gives an empty string.
 */
package app.deeplink

import android.net.Uri

internal fun Uri.getParameters(predicate: (String) -> Boolean = { true }): String = buildString {
    queryParameterNames
        .filter(predicate)
        .forEach { paramName ->
            getQueryParameter(paramName)
                ?.let { paramValue ->
                    predicate(paramValue) to paramValue
                }?.takeIf { (validValue, _) ->
                    validValue
                }?.let { (_, validValue) ->
                    if (isNotEmpty()) append("&") else append("?")
                    append("$paramName=$validValue")
                }
        }
}
