/*
 * Contract for a single suspending step that migrates stored data.
 */
package app.migration

interface Migratable {
    suspend fun migrate()
}
