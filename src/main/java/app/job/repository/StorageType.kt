/*
 * Where jobs are stored: on disk or in memory.
 */
package app.job.repository

public enum class StorageType {
    DISK,
    MEMORY
}
