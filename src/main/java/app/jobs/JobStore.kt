package app.jobs

interface JobStore {
  val jobs: k.t.b.a<JobInfo>

  /**
   * updateJob and deleteJob both address a job by its jobId string.
   */
  fun updateJob(jobId: String, data: String)

  fun deleteJob(jobId: String)
}
