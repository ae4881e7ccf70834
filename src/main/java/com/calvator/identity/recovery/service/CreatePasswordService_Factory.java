/*
 * Supplies CreatePasswordService built around a PasswordRecovery obtained from a provider.
 */
package com.calvator.identity.recovery.service;

import com.calvator.identity.recovery.PasswordRecovery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordService_Factory implements Factory<CreatePasswordService> {
  public final Provider<PasswordRecovery> recoveryProvider;

  public CreatePasswordService_Factory(Provider<PasswordRecovery> recoveryProvider) {
    this.recoveryProvider = recoveryProvider;
  }

  @Override
  public CreatePasswordService get() {
    // The provider is asked on each get and a new service is built each time, so services share a
    // PasswordRecovery only if the provider returns the same one.
    return newInstance(recoveryProvider.get());
  }

  public static CreatePasswordService_Factory create(Provider<PasswordRecovery> recoveryProvider) {
    return new CreatePasswordService_Factory(recoveryProvider);
  }

  public static CreatePasswordService newInstance(PasswordRecovery recovery) {
    return new CreatePasswordService(recovery);
  }
}
