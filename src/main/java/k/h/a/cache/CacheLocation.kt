package k.h.a.cache

/**
 * Cache Location enum
 *
 */
enum class CacheLocation {
    /**
     * Declaration order fixes the ordinals: DISK is 0 and MEMORY is 1.
     */
    DISK,
    MEMORY,
}
