/*
 * Job payload string; the implementation pairs it with a job id and prints both over several
 * lines.
 */
package app.jobs

interface JobInfo {
  val data: String

  data class JobInfoImpl(val jobId: String, override  val data: String): JobInfo {
    override fun toString(): String = """
    |JobInfoModel.Impl [
    |  jobId: $jobId
    |  data: $data
    |]
    """.trimMargin()
  }

}
