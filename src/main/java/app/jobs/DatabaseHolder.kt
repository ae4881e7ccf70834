/*
 * Supplies a JobDatabaseProvider; its named companion declares no members.
 */
package app.jobs

interface DatabaseHolder {
  val database: JobDatabaseProvider

  companion object DatabaseInstances
}
