/*
 * Runs the block only when every argument is non-null, passing them as non-null types; otherwise
 * returns null.
 */
package app.timing

inline fun <T1, T2, T3, R : Any> letIfNotNull(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R?
) =
        if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

inline fun <T1, T2, R : Any> letIfNotNull(
    p1: T1?,
    p2: T2?,
    block: (T1, T2) -> R?
) =
        if (p1 != null && p2 != null) block(p1, p2) else null
