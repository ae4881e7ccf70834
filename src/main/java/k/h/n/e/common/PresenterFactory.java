/*
 * Stateless dagger factory with one shared INSTANCE, yet get() returns a new DefaultLabelFormatter
 * on every call.
 */
package k.h.n.e.common;

public final class PresenterFactory implements dagger.internal.Factory<DefaultLabelFormatter> {
  public static final PresenterFactory INSTANCE = new PresenterFactory();

  @Override
  public DefaultLabelFormatter get() {
    return new DefaultLabelFormatter();
  }

  public static PresenterFactory getInstance() {
    return INSTANCE;
  }
}
