/*
 * Adapts CreatePasswordStateModel.initialCreatePasswordState into a Factory so the starting
 * CreatePasswordState can be provided to the graph.
 */
package com.calvator.identity.view.password.di;

import com.calvator.identity.view.password.CreatePasswordState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordModule_CreatePasswordStateModel_InitialCreatePasswordStateFactory implements Factory<CreatePasswordState> {
  /**
   * Module whose method supplies the state; each get calls that method again, so whether the state
   * is shared depends on the method.
   */
  public final CreatePasswordModule.CreatePasswordStateModel stateModel;

  public CreatePasswordModule_CreatePasswordStateModel_InitialCreatePasswordStateFactory(
      CreatePasswordModule.CreatePasswordStateModel stateModel) {
    this.stateModel = stateModel;
  }

  @Override
  public CreatePasswordState get() {
    return initialCreatePasswordState(stateModel);
  }

  public static CreatePasswordModule_CreatePasswordStateModel_InitialCreatePasswordStateFactory create(
      CreatePasswordModule.CreatePasswordStateModel stateModel) {
    return new CreatePasswordModule_CreatePasswordStateModel_InitialCreatePasswordStateFactory(stateModel);
  }

  public static CreatePasswordState initialCreatePasswordState(
      CreatePasswordModule.CreatePasswordStateModel stateModel) {
    // A null from the module method becomes an immediate NullPointerException with this message
    // instead of reaching the consumer.
    return Preconditions.checkNotNull(stateModel.initialCreatePasswordState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
