/*
 * Exposes an experiment's name and value, both read-only strings.
 */
package app.apptimize

interface ExperimentInfo {
    val name: String
    val value: String
}
