package app.identity;

import dagger.internal.Factory;

public final class SessionHelperFactory implements Factory<UserSessionBroadcaster> {
  /**
   * The holder class delays creating the shared factory until the first getInstance(). JVM class
   * initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SessionHelperFactory INSTANCE = new SessionHelperFactory();

    public static SessionHelperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static SessionHelperFactory getInstance() {
    return SessionHelperFactory.InstanceHolder.getInstance();
  }

  public static UserSessionBroadcaster newInstance() {
    return new UserSessionBroadcaster();
  }

  @Override
  public UserSessionBroadcaster get() {
    return newInstance();
  }
}
