/*
 * Supplies CreateNewPasswordViewModel from providers of a CreatePasswordProcessor and
 * IdentityDispatchers.
 */
package com.calvator.identity.view.password;

import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.view.password.repository.CreatePasswordProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  /**
   * Kept as a provider so each get draws its own value; view models share a processor only if this
   * provider returns the same one.
   */
  public final Provider<CreatePasswordProcessor> processorProvider;

  public final Provider<IdentityDispatchers> dispatchersProvider;

  public CreateNewPasswordViewModel_Factory(Provider<CreatePasswordProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    this.processorProvider = processorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    // Builds a new view model on every call; this factory does not keep one view model per screen.
    return newInstance(processorProvider.get(), dispatchersProvider.get());
  }

  public static CreateNewPasswordViewModel_Factory create(
      Provider<CreatePasswordProcessor> processorProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    return new CreateNewPasswordViewModel_Factory(processorProvider, dispatchersProvider);
  }

  /**
   * Takes the processor first and the dispatchers second, matching the view model constructor.
   */
  public static CreateNewPasswordViewModel newInstance(CreatePasswordProcessor processor,
      IdentityDispatchers dispatchers) {
    return new CreateNewPasswordViewModel(processor, dispatchers);
  }
}
