/*
 * Pairs an Android context with build information in a plain holder.
 */
package app.di.config

import android.content.Context
import app.bootstrap.config.BuildInfo

class AppConfig(
    val context: Context,
    val buildInfo: BuildInfo
)
