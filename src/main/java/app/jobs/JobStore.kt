/*
 * Job access: a SQLDelight query of JobInfo rows, plus updating and deleting by job id.
 */
package app.jobs

interface JobStore {
  val jobs: com.squareup.sqldelight.Query<JobInfo>

  fun updateJob(jobId: String, data: String)

  fun deleteJob(jobId: String)
}
