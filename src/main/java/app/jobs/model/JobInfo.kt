/*
 * Serializable description of a job, identified by type and uuid with a creation time, plus
 * optional timing, network, charging and persistence settings and run counters.
 */
package app.jobs.model

import app.job.execution.RequiredNetworkType as Constraint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field after createTime has a default, so decoding accepts input that lacks them;
 * requiredNetworkType is read and written under the key networkType.
 */
@Serializable
data class JobInfo(
    val type: String,
    val uuid: String,
    val createTime: Long,
    val override: Boolean = false,
    val includeExecutingJob: Boolean = true,
    
    val delay: Long? = null,
    val deadline: Long? = null,
    @SerialName("networkType")
    val requiredNetworkType: Constraint = Constraint.NOT_REQUIRED,
    val isPersisted: Boolean = true,
    val params: Map<String, String> = emptyMap(),
    val interval: Long = -1,
    val maxRun: Int = 0,
    val retries: Int = 0,
    val runCount: Int = 0,
    val requireCharging: Boolean = false,
    val currentRepetition: Int = 0,
)
