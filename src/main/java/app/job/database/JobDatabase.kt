/*
 * Defines the SQLDelight database that holds one JobInfoModel table keyed by jobId, and exposes
 * one JobInfoQueries instance as its store. The schema is at version 1 and creates that table.
 */
package app.job.database

import app.jobs.JobDatabaseProvider
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

public class JobDatabase(driver: SqlDriver) : TransacterImpl(driver), JobDatabaseProvider {

    private val queries = JobInfoQueries(this, driver)

    override val store: JobInfoQueries
        get() = queries

    public object JobDatabaseSchema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        override fun create(driver: SqlDriver) {
            // jobId is the primary key, so the table holds at most one row per job.
            driver.execute(null, """CREATE TABLE JobInfoModel (
  |    jobId TEXT NOT NULL PRIMARY KEY,
  |    data TEXT NOT NULL
  |)""".trimMargin(), 0)
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int,
        ) {
        }
    }
}
