package app.chat.care.services

/**
 * Interface for values that can expire.
 */
interface Evictable<T> {

    /**
     * @return `true` if the provided [value] is considered expired.
     */
    fun isExpired(value: T): Boolean

    /**
     * @return The expiry time of the provided [value].
     */
    fun getExpiryTime(value: T): Long

}
