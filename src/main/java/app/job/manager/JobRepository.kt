/*
 * Contract for a string key-value store of serialized jobs: list every key, store one entry, or
 * remove one by id.
 */
package app.job.manager

interface JobRepository {
    val allJobIds: List<String>

    fun put(key: String, value: String)

    fun remove(id: String)
}
