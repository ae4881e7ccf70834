/*
 * Hands out ToggleImpl objects through a single shared factory instance that holds no state.
 */
package app.injection.screens.providers;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ToggleImpl> {
  public static final PresenterFactory INSTANCE = new PresenterFactory();

  @Override
  public ToggleImpl get() {
    // A new ToggleImpl is built on each call.
    return new ToggleImpl();
  }

  public static PresenterFactory getInstance() {
    return INSTANCE;
  }
}
