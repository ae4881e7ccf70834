package velnotec

/**
 * Returns the argument unchanged, null included.
 */
fun <T : Any> identity(t: T?): T? = t
