/*
 * Holds the key passed to Apptimize initialization, with a default value.
 */
package app.experiments.apptimize

class ApptimizeToken(
    val apptimizeToken: String = "YOUR_APPTIMIZE_APP_KEY"
)
