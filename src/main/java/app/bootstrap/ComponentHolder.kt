package app.bootstrap

/**
 * Shared behavior that would be helpful for Dependency Injected components to extend.
 */
abstract class ComponentHolder<T> {

  var component: T? = null

  /**
   * The default does nothing, so provideComponent throws until component is assigned.
   */
  var fallback: () -> Unit = {}

  /**
   * Cleans up the component to allow for re-initialization
   */
  open fun clean() {
    component = null
  }

  /**
   * Provides the [component] for injection.
   * If it is missing, it attempts to reinitialize the component.
   */
  fun provideComponent(): T {
    if (component == null) {
      fallback()
    }
    // Throws if fallback did not assign component.
    return component ?: throw NullPointerException("unable to provide component")
  }
}
