package app.di.modules

import android.content.Context
import app.apptimize.ExperimentInfo

/**
 * The main component's root module: it hands the component the application context and the
 * experiment-info provider the mini app was built with.
 */
class AppModule(private val context: Context, private val testInfoProvider: ExperimentInfo) {

    fun provideContext(): Context = context

    fun provideTestInfoProvider(): ExperimentInfo = testInfoProvider
}
