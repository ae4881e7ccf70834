package app.core.service

import app.bootstrap.ContextInitializer

/**
 * The service module behind ServiceProvider: its context initializer, the last one the app runs at
 * start, is the startup holder's.
 */
object ServiceModule {
    fun provideContextInitializer(): ContextInitializer = StartupHolder.getInitializer()
}
