/*
 * Supplies RoutingStack objects through one shared factory instance that holds no state.
 */
package app.deeplink;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<RoutingStack> {
  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

  @Override
  public RoutingStack get() {
    // Each call returns a new RoutingStack.
    return new RoutingStack();
  }

  public static EmptyStateFactory getInstance() {
    return INSTANCE;
  }
}
