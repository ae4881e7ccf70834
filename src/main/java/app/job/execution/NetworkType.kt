/*
 * Kinds of network connection a device may currently have.
 */
package app.job.execution

public enum class NetworkType {
    CELLULAR, WIFI, NONE
}
