/*
 * Supplies a fixed ExperimentInfo whose name and value never change.
 */
package app.apptimize

class DefaultExperimentInfo : ExperimentInfo {
    override val name: String = ""
    override val value: String = ""
}
