/*
 * Supplies UserSessionBroadcaster instances. The factory has no dependencies, so one shared
 * factory object is exposed through a holder class.
 */
package app.identity;

import dagger.internal.Factory;

public final class UserSessionBroadcasterFactory implements Factory<UserSessionBroadcaster> {
  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which the JVM does at most once, on first
     * access to the holder.
     */
    public static final UserSessionBroadcasterFactory INSTANCE = new UserSessionBroadcasterFactory();

    public static UserSessionBroadcasterFactory getInstance() {
      return INSTANCE;
    }
  }

  public static UserSessionBroadcasterFactory getInstance() {
    return UserSessionBroadcasterFactory.InstanceHolder.getInstance();
  }

  public static UserSessionBroadcaster newInstance() {
    return new UserSessionBroadcaster();
  }

  @Override
  public UserSessionBroadcaster get() {
    // Each call returns a new broadcaster, even though the factory itself is shared.
    return newInstance();
  }
}
