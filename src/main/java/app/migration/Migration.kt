package app.migration

/**
 * Migration is used to migrate data which migrated in new version of app
 */
interface Migration : Comparable<Migration> {
    val version: Int
    suspend fun migrate()

    /**
     * Ordering by version lets the manager run migrations from oldest to newest.
     */
    override fun compareTo(other: Migration): Int = version.compareTo(other.version)
}
