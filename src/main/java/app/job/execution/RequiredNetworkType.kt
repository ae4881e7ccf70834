/*
 * Network requirement for a job, serialized as the strings 0, 1 and 2.
 */
package app.job.execution

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class RequiredNetworkType {
    @SerialName("0")
    NOT_REQUIRED,

    @SerialName("1")
    CELLULAR_OR_WIFI,

    @SerialName("2")
    WIFI;
}
