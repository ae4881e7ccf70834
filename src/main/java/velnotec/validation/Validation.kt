package velnotec.validation

/**
 * Returns true if the given key matches one of the built in attributes
 */
fun isReservedName(key: String): Boolean {
    return key.isReservedKey()
}

/**
 * Returns true if the given name only contains letters, digits or '_'
 */
fun isAlphanumericName(name: String): Boolean {
    return name.matchesKeyPattern()
}

/**
 * Determines whether the given key matches any built-in attributes
 *
 * @return true if the given key matches one of the built in attributes
 */
fun String.isReservedKey(): Boolean {
    // Exact, case-sensitive lookup by linear scan of PropertyValidator.reservedKeys.
    return this in PropertyValidator.reservedKeys
}

/**
 * Determines whether the given metric meets the requirements of a valid metric name.
 *
 * Custom metric types must match ^[\p{L}\p{Nd}_]+$
 *
 * @return true if the given eventType is valid, false otherwise
 */
fun String.matchesKeyPattern(): Boolean {
    // Built anew on every call. The empty string fails because of '+'. Letters and digits from any
    // script pass, e.g. "événement_1".
    val pattern = "^[\\p{L}\\p{Nd}_]+$".toRegex()
    return pattern.matches(this)
}
