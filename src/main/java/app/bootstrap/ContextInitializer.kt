package app.bootstrap

import android.content.Context

/**
 * A model representation of a state object which might need an android context to initialize.
 */
interface ContextInitializer {

  /**
   * Receives a Context because the state being set up may need one.
   */
  fun initialize(context: Context)
}
