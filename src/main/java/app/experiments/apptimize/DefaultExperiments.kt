/*
 * Local fallback experiment values, keyed by experiment name.
 */
package app.experiments.apptimize

object DefaultExperiments {
    val defaults: Map<String, Boolean> = mapOf(
        "USE_RIDEHAIL_ONBOARDING" to true,
    )

}
