// The `common` helpers RestaurantFragment calls.
package common

import app.android.BuildVersion

/**
 * Runs block with both values when neither is null; returns null otherwise.
 */
inline fun <A : Any, B : Any, R> safeLet(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null

/**
 * True on API 23 (Marshmallow) and later.
 */
fun isMarshmallowOrLater(): Boolean = BuildVersion.isAtLeastM()
