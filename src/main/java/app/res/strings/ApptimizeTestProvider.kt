/*
 * Describes the user's Apptimize tests as two comma-separated strings, rebuilt from
 * Apptimize.getTestInfo() on every read. name lists dynamic-variable tests as the test key and
 * enrolled variant name joined by an underscore. value lists feature-flag tests as the test key
 * joined to ON or OFF. Both strings skip every other test type.
 */
package app.res.strings

import app.android.appendIfNotEmpty
import app.android.toCamelCase
import app.apptimize.ExperimentInfo
import com.apptimize.Apptimize
import com.apptimize.ApptimizeTestInfo
import com.apptimize.ApptimizeTestType

class ApptimizeTestProvider : ExperimentInfo {

    companion object;

    override val name: String get() = buildString {
        Apptimize.getTestInfo().forEach { testEntry ->
            when (testEntry.value.apptimizeTestType) {
                ApptimizeTestType.DYNAMIC_VARIABLES -> {
                    appendIfNotEmpty(',')
                    val testId = testEntry.key.toCamelCase()
                    val variantName = testEntry.value.enrolledVariantName.toCamelCase()
                    append(testId + "_" + variantName)
                }
                else -> {}
            }
        }
    }

    override val value: String get() = buildString {
        Apptimize.getTestInfo().forEach { testEntry ->
            when (testEntry.value.apptimizeTestType) {
                ApptimizeTestType.FEATURE_FLAG -> {
                    appendIfNotEmpty(',')
                    val testId = testEntry.key.toCamelCase()
                    val featureFlagValue = getFeatureFlagState(testEntry.value)
                    append(testId + "_" + featureFlagValue)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns ON only when userHasParticipated() is true; in every other case it returns OFF.
     */
    private fun getFeatureFlagState(value: ApptimizeTestInfo): String {
        val userParticipated = value.userHasParticipated()
        return if (userParticipated) "ON" else "OFF"
    }
}
