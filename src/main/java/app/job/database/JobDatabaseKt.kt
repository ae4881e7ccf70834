/*
 * Extensions on the JobDatabaseProvider class that return the JobDatabase schema or a new
 * JobDatabase built on a driver.
 */
package app.job.database

import app.jobs.JobDatabaseProvider
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public fun KClass<JobDatabaseProvider>.schema(): SqlDriver.Schema = JobDatabase.JobDatabaseSchema

public fun KClass<JobDatabaseProvider>.newInstance(driver: SqlDriver): JobDatabaseProvider = JobDatabase(driver)
