/*
 * Builds a new job database over an Android SQLite driver on jobs.db each time database is read.
 */
package app.jobs

import android.content.Context

class ContextDatabaseHolder(val context: Context): DatabaseHolder {
  override val database: JobDatabaseProvider
    get() {
      val factory = JobDatabaseProvider.JobDatabaseFactory
      return factory.create(com.squareup.sqldelight.android.AndroidSqliteDriver(factory.schema(), context, "jobs.db"))
    }
}
