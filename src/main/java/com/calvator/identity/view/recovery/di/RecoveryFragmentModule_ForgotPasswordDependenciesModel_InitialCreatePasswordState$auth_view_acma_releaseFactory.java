/*
 * Supplies the initial ForgotPasswordChallengeState by asking a stored
 * ForgotPasswordDependenciesModel for it. get() forwards to the static method, which the recovery
 * component also calls directly with its own model. A null from the model fails with the given
 * message rather than reaching the processor.
 */
package com.calvator.identity.view.recovery.di;

import com.calvator.identity.view.recovery.ForgotPasswordChallengeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoveryFragmentModule_ForgotPasswordDependenciesModel_InitialCreatePasswordState$auth_view_acma_releaseFactory implements Factory<ForgotPasswordChallengeState> {
  public final RecoveryFragmentModule.ForgotPasswordDependenciesModel model;

  public RecoveryFragmentModule_ForgotPasswordDependenciesModel_InitialCreatePasswordState$auth_view_acma_releaseFactory(
      RecoveryFragmentModule.ForgotPasswordDependenciesModel model) {
    // The model is kept by reference, so each get() asks it again and returns whatever it yields
    // at that moment.
    this.model = model;
  }

  @Override
  public ForgotPasswordChallengeState get() {
    return initialCreatePasswordState$auth_view_acma_release(model);
  }

  public static RecoveryFragmentModule_ForgotPasswordDependenciesModel_InitialCreatePasswordState$auth_view_acma_releaseFactory create(
      RecoveryFragmentModule.ForgotPasswordDependenciesModel model) {
    return new RecoveryFragmentModule_ForgotPasswordDependenciesModel_InitialCreatePasswordState$auth_view_acma_releaseFactory(model);
  }

  public static ForgotPasswordChallengeState initialCreatePasswordState$auth_view_acma_release(
      RecoveryFragmentModule.ForgotPasswordDependenciesModel model) {
    return Preconditions.checkNotNull(model.initialCreatePasswordState$auth_view_acma_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
