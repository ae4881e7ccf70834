/*
 * Contract for converting a JobInfo to a string and back for storage.
 */
package app.job.manager

import app.jobs.model.JobInfo

interface JobSerializer {
    fun deserialize(data: String): JobInfo

    fun serialize(info: JobInfo): String
}
