/*
 * Single-method factory that turns a job type and its string parameters into a RetryHandler.
 */
package app.job.manager

import app.jobs.model.RetryHandler

fun interface JobCreator {
    fun createJob(type: String, params: Map<String, String>): RetryHandler
}
