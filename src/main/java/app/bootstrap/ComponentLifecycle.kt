package app.bootstrap

/**
 * A generic callback which can be used to tie lifecycle to another object.
 */
interface ComponentLifecycle {

  /**
   * No call order is enforced here; callers decide when onStart and onStop fire.
   */
  fun onStart()

  fun onStop()
}
