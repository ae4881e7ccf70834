/*
 * Builds CreatePasswordProcessor instances for Dagger from six providers, one for each constructor
 * argument. The constructor, or the static create method that only forwards to it, stores the
 * providers. Each get() call then asks every provider for a value in constructor order and passes
 * the six values to newInstance, which calls the CreatePasswordProcessor constructor. Because
 * newInstance uses new, every get() yields a separate processor, even when the providers hand back
 * shared objects.
 */
package com.calvator.identity.view.password.repository;

import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.recovery.service.CreatePasswordService;
import com.calvator.identity.textvalidators.PasswordValidatorFactory;
import com.calvator.identity.view.password.CreatePasswordState;
import com.calvator.identity.view.password.analytics.CreatePasswordEventsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordProcessor_Factory implements Factory<CreatePasswordProcessor> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() runs. A change
   * to the processor's constructor must be mirrored in these fields, in both constructors of this
   * class and in newInstance.
   */
  public final Provider<CreatePasswordState> stateProvider;

  public final Provider<CreatePasswordStateReducer> reducerProvider;

  public final Provider<CreatePasswordEventsHandler> eventsHandlerProvider;

  public final Provider<PasswordValidatorFactory> validatorFactoryProvider;

  public final Provider<CreatePasswordService> serviceProvider;

  public final Provider<IdentityDispatchers> dispatchersProvider;

  public CreatePasswordProcessor_Factory(Provider<CreatePasswordState> stateProvider,
      Provider<CreatePasswordStateReducer> reducerProvider,
      Provider<CreatePasswordEventsHandler> eventsHandlerProvider,
      Provider<PasswordValidatorFactory> validatorFactoryProvider,
      Provider<CreatePasswordService> serviceProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    this.stateProvider = stateProvider;
    this.reducerProvider = reducerProvider;
    this.eventsHandlerProvider = eventsHandlerProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreatePasswordProcessor get() {
    // Argument order here must match newInstance's parameter list: state, reducer, events handler,
    // validator factory, service, dispatchers.
    return newInstance(stateProvider.get(), reducerProvider.get(), eventsHandlerProvider.get(), validatorFactoryProvider.get(), serviceProvider.get(), dispatchersProvider.get());
  }

  public static CreatePasswordProcessor_Factory create(
      Provider<CreatePasswordState> stateProvider,
      Provider<CreatePasswordStateReducer> reducerProvider,
      Provider<CreatePasswordEventsHandler> eventsHandlerProvider,
      Provider<PasswordValidatorFactory> validatorFactoryProvider,
      Provider<CreatePasswordService> serviceProvider,
      Provider<IdentityDispatchers> dispatchersProvider) {
    return new CreatePasswordProcessor_Factory(stateProvider, reducerProvider, eventsHandlerProvider, validatorFactoryProvider, serviceProvider, dispatchersProvider);
  }

  /**
   * Static, so callers that already hold the six objects can build a processor without going
   * through providers.
   */
  public static CreatePasswordProcessor newInstance(CreatePasswordState state,
      CreatePasswordStateReducer reducer, CreatePasswordEventsHandler eventsHandler,
      PasswordValidatorFactory validatorFactory, CreatePasswordService service,
      IdentityDispatchers dispatchers) {
    return new CreatePasswordProcessor(state, reducer, eventsHandler, validatorFactory, service, dispatchers);
  }
}
