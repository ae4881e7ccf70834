/*
 * Converts JobInfo to and from a string, using the shared CacheProvider.cache format and JobInfo's
 * generated serializer.
 */
package app.job.manager

import app.cache.CacheProvider
import app.jobs.model.JobInfo

class JobInfoSerializer : JobSerializer {
    override fun deserialize(data: String): JobInfo {
        return CacheProvider.cache.decodeFromString(JobInfo.serializer(), data)
    }

    override fun serialize(info: JobInfo): String {
        return CacheProvider.cache.encodeToString(JobInfo.serializer(), info)
    }
}
