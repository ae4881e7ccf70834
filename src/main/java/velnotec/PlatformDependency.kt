/*
 * Carries the Android Context that AnalyticsModule hands to every collaborator.
 */
package velnotec

import android.content.Context

class PlatformDependency(
    val context: Context
)
