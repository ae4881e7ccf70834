/*
 * Builds a PasswordRecoveryViewModel through the ProvideViewModel module from a processor and a
 * dispatchers object. get() takes one value from each provider and passes them, with the stored
 * module, to the static method. That method calls the module's provider method and null-checks the
 * result. The module decides how the view model is made; this class only wires the inputs and
 * rejects a null result.
 */
package com.calvator.identity.view.recovery.di;

import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel;
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveryFragmentModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory implements Factory<PasswordRecoveryViewModel> {
  /**
   * Held by reference and reused on every get(), so any state the module keeps is shared across
   * calls.
   */
  public final RecoveryFragmentModule.ProvideViewModel model;

  public final Provider<PasswordRecoveryProcessor> processorProvider;

  public final Provider<IdentityDispatchers> dispatchersProvider;

  public RecoveryFragmentModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(
      RecoveryFragmentModule.ProvideViewModel model, Provider<PasswordRecoveryProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    this.model = model;
    this.processorProvider = processorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    return providePasswordRecoveryViewModel$auth_view_acma_release(model, processorProvider.get(), dispatchersProvider.get());
  }

  public static RecoveryFragmentModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory create(
      RecoveryFragmentModule.ProvideViewModel model, Provider<PasswordRecoveryProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    return new RecoveryFragmentModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(model, processorProvider, dispatchersProvider);
  }

  public static PasswordRecoveryViewModel providePasswordRecoveryViewModel$auth_view_acma_release(
      RecoveryFragmentModule.ProvideViewModel model, PasswordRecoveryProcessor processor,
      IdentityDispatchers dispatchers) {
    // A null result fails with the given message instead of being returned.
    return Preconditions.checkNotNull(model.providePasswordRecoveryViewModel$auth_view_acma_release(processor, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
