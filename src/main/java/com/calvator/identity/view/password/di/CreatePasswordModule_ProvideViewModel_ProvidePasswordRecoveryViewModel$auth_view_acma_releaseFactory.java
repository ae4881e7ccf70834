/*
 * Wraps ProvideViewModel's providePasswordRecoveryViewModel method as a Factory for
 * CreateNewPasswordViewModel and feeds it a CreatePasswordProcessor and IdentityDispatchers from
 * providers. Unlike the InjectViewModel variant, it needs no fragment and no
 * ViewModelProvider.Factory. The static method can be called with ready dependencies; get draws
 * them from the providers first.
 */
package com.calvator.identity.view.password.di;

import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.view.password.CreateNewPasswordViewModel;
import com.calvator.identity.view.password.repository.CreatePasswordProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePasswordModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory implements Factory<CreateNewPasswordViewModel> {
  public final CreatePasswordModule.ProvideViewModel module;

  /**
   * Queried on every get, so each view model receives whatever processor the provider returns at
   * that moment.
   */
  public final Provider<CreatePasswordProcessor> processorProvider;

  public final Provider<IdentityDispatchers> dispatchersProvider;

  public CreatePasswordModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(
      CreatePasswordModule.ProvideViewModel module,
      Provider<CreatePasswordProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    return providePasswordRecoveryViewModel$auth_view_acma_release(module, processorProvider.get(), dispatchersProvider.get());
  }

  public static CreatePasswordModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory create(
      CreatePasswordModule.ProvideViewModel module,
      Provider<CreatePasswordProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    return new CreatePasswordModule_ProvideViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(module, processorProvider, dispatchersProvider);
  }

  public static CreateNewPasswordViewModel providePasswordRecoveryViewModel$auth_view_acma_release(
      CreatePasswordModule.ProvideViewModel module, CreatePasswordProcessor processor,
      IdentityDispatchers dispatchers) {
    // A null view model from the module fails here with NullPointerException rather than at its
    // first use.
    return Preconditions.checkNotNull(module.providePasswordRecoveryViewModel$auth_view_acma_release(processor, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
