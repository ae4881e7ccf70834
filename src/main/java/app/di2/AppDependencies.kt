/*
 * Exposes build information together with a context that may be null.
 */
package app.di2

import android.content.Context
import app.bootstrap.config.BuildInfo

interface AppDependencies {
    val context: Context?

    val buildInfo: BuildInfo
}
