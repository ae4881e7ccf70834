/*
 * Job database exposing a JobStore; its companion gets the schema and builds instances for a given
 * SqlDriver through the imported schema and newInstance extensions.
 */
package app.jobs

import app.job.database.newInstance
import app.job.database.schema

interface JobDatabaseProvider {

  val store: JobStore

  companion object JobDatabaseFactory {
    fun schema(): com.squareup.sqldelight.db.SqlDriver.Schema = JobDatabaseProvider::class.schema()
    fun create(driver: com.squareup.sqldelight.db.SqlDriver): JobDatabaseProvider = JobDatabaseProvider::class.newInstance(driver)
  }
}
