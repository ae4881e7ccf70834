/*
 * Builds PasswordRecoveryViewModel instances from a processor provider and a dispatchers provider.
 * get() asks both providers once and passes the values to newInstance, which always calls the
 * constructor, so every get() gives a separate view model. create() is only a static route to this
 * class's constructor.
 */
package com.calvator.identity.view.recovery;

import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryViewModel_Factory implements Factory<PasswordRecoveryViewModel> {
  public final Provider<PasswordRecoveryProcessor> processorProvider;

  public final Provider<IdentityDispatchers> dispatchersProvider;

  public PasswordRecoveryViewModel_Factory(Provider<PasswordRecoveryProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    this.processorProvider = processorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    return newInstance(processorProvider.get(), dispatchersProvider.get());
  }

  public static PasswordRecoveryViewModel_Factory create(
      Provider<PasswordRecoveryProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    return new PasswordRecoveryViewModel_Factory(processorProvider, dispatchersProvider);
  }

  /**
   * Also usable directly when the processor and dispatchers are already at hand.
   */
  public static PasswordRecoveryViewModel newInstance(PasswordRecoveryProcessor processor,
      IdentityDispatchers dispatchers) {
    return new PasswordRecoveryViewModel(processor, dispatchers);
  }
}
