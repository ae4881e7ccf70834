package app.jobs

import app.job.database.newInstance
import app.job.database.schema

/**
 * Exposes the job store. Instances come from JobDatabaseFactory.create with a driver.
 */
interface JobDatabaseProvider {

  val store: JobStore

  companion object JobDatabaseFactory {
    fun schema(): k.t.b.g.b.b_2 = JobDatabaseProvider::class.schema
    fun create(driver: k.t.b.g.b): JobDatabaseProvider = JobDatabaseProvider::class.newInstance(driver)
  }
}
