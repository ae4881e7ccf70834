/*
 * Supplies PasswordChallengesService, whose only dependency is a PasswordRecovery taken from a
 * provider.
 */
package com.calvator.identity.recovery.service;

import com.calvator.identity.recovery.PasswordRecovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChallengesService_Factory implements Factory<PasswordChallengesService> {
  public final Provider<PasswordRecovery> recoveryProvider;

  public PasswordChallengesService_Factory(Provider<PasswordRecovery> recoveryProvider) {
    this.recoveryProvider = recoveryProvider;
  }

  @Override
  public PasswordChallengesService get() {
    // One provider query and one new service per call; no instance is kept between calls.
    return newInstance(recoveryProvider.get());
  }

  public static PasswordChallengesService_Factory create(
      Provider<PasswordRecovery> recoveryProvider) {
    return new PasswordChallengesService_Factory(recoveryProvider);
  }

  /**
   * Lets callers that already hold a PasswordRecovery build the service without a provider.
   */
  public static PasswordChallengesService newInstance(PasswordRecovery recovery) {
    return new PasswordChallengesService(recovery);
  }
}
