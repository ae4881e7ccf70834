/*
 * Reads and writes JobInfoModel rows through a SqlDriver. A select returns a live Query that is
 * registered in a copy-on-write list. Each delete or update then calls notifyQueries with that
 * list, so those queries learn that the table changed. updateJob runs a delete and then an insert
 * as two separate statements.
 */
package app.job.database

import app.jobs.JobInfo as JobInfoModel
import app.jobs.JobStore
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

public class JobInfoQueries(
  private val database: JobDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), JobStore {
  private val queries: MutableList<Query<*>> = copyOnWriteList()

  override val jobs: Query<JobInfoModel> get() = selectAllWith { jobId, data ->
      JobInfoModel.JobInfoImpl(
        jobId,
        data
      )
    }

  /**
   * Both columns are NOT NULL in the schema, so the !! on each getString holds. Column 0 is jobId
   * and column 1 is data.
   */
  public fun <T : Any> selectAllWith(mapper: (String, String) -> T): Query<T> = Query(
      -2_122_451_867,
      queries,
      driver,
      "JobInfoModel.sq",
      "selectAll",
      "SELECT * FROM JobInfoModel"
  ) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
      )
    }

  public override fun deleteJob(jobId: String) {
    driver.execute(2_049_292_798, """DELETE FROM JobInfoModel WHERE jobId = ?1""", 1) {
        bindString(1, jobId)
    }
    notifyQueries(2_049_292_798) { database.store.getQueries() }
  }

  public override fun updateJob(jobId: String, data: String) {
    // A jobId that already exists has its old row deleted first, so the insert replaces it.
    deleteJob(jobId)
    driver.execute(1_250_869_260, """INSERT INTO JobInfoModel(jobId, data) VALUES (?1, ?2)""", 2) {
        bindString(1, jobId)
        bindString(2, data)
    }
    notifyQueries(1_250_869_260) { database.store.getQueries() }
  }

  internal fun getQueries(): MutableList<Query<*>> = queries
}
