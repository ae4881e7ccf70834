/*
 * Supplies a new PasswordValidatorFactory on each get through one shared, stateless factory
 * object.
 */
package com.calvator.identity.textvalidators;

import dagger.internal.Factory;

public final class PasswordValidatorFactory_Factory implements Factory<PasswordValidatorFactory> {
  @Override
  public PasswordValidatorFactory get() {
    return newInstance();
  }

  public static PasswordValidatorFactory_Factory create() {
    // Hands back the holder's single instance; no factory object is created per call.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidatorFactory newInstance() {
    return new PasswordValidatorFactory();
  }

  public static final class InstanceHolder {
    public static final PasswordValidatorFactory_Factory INSTANCE = new PasswordValidatorFactory_Factory();
  }
}
