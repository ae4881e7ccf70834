package app.bootstrap

/**
 * Manages [ComponentLifecycle] callbacks for any registered listeners.
 */
interface ListenerRegistry {

  /**
   * Whether a repeated add duplicates callbacks is left to implementations.
   */
  fun addListener(lifecycleListener: ComponentLifecycle)

  fun removeListener(lifecycleListener: ComponentLifecycle)
}
