/*
 * Assembles the create-password screen by building CreateNewPasswordViewModel and its
 * CreatePasswordProcessor by hand and injecting CreateNewPasswordFragment. Dependencies from the
 * wider app (analytics, password recovery, dispatchers, dialog helper) come from the
 * IdentityViewComponent; the rest are constructed here with new. No object is cached, so each call
 * to a helper method produces a fresh object graph. Builder supplies the two inputs and defaults
 * the state model when none is given.
 */
package com.calvator.identity.view.password.di;

import com.calvator.auth.di.IdentityViewComponent;
import com.calvator.auth.di.ViewModelFactoryModule;
import com.calvator.identity.messages.OnboardingErrorMessages;
import com.calvator.identity.messages.OnboardingErrorsExperimentWrapper;
import com.calvator.identity.messages.OnboardingErrorsImpl;
import com.calvator.identity.messages.OnboardingExperimentalErrors;
import com.calvator.identity.recovery.service.CreatePasswordService;
import com.calvator.identity.textvalidators.PasswordValidatorFactory;
import com.calvator.identity.view.password.CreateNewPasswordViewModel;
import com.calvator.identity.view.password.analytics.CreatePasswordEventsHandler;
import com.calvator.identity.view.password.repository.CreatePasswordProcessor;
import com.calvator.identity.view.password.repository.CreatePasswordStateReducer;
import com.calvator.identity.view.password.ui.CreateNewPasswordFragment;
import com.calvator.identity.view.password.ui.CreateNewPasswordFragment_MembersInjector;
import com.calvator.identity.view.utils.SpannableHelper;

import dagger.internal.Preconditions;

public final class DaggerCreatePasswordViewComponent extends CreatePasswordViewComponent {
  public final CreatePasswordModule.CreatePasswordStateModel stateModel;

  /**
   * Parent component; every value taken from it goes through checkNotNull, so a null fails with
   * NullPointerException while the object that needs it is being built.
   */
  public final IdentityViewComponent viewComponent;

  public DaggerCreatePasswordViewComponent(CreatePasswordModule.CreatePasswordStateModel stateModelArg, IdentityViewComponent viewComponentArg) {
    this.viewComponent = viewComponentArg;
    this.stateModel = stateModelArg;
  }

  /**
   * A new wrapper and new error sources on every call; nothing is shared between fragments.
   */
  public final OnboardingErrorsExperimentWrapper onboardingErrorsExperimentWrapper() {
    return new OnboardingErrorsExperimentWrapper(new OnboardingErrorsImpl(), new OnboardingExperimentalErrors());
  }

  public final OnboardingErrorMessages onboardingErrorMessages() {
    return new OnboardingErrorMessages(new SpannableHelper(), onboardingErrorsExperimentWrapper());
  }

  public final CreatePasswordEventsHandler createPasswordEventsHandler() {
    // Fails fast with NullPointerException if the parent component returns null analytics.
    return new CreatePasswordEventsHandler(Preconditions.checkNotNull(viewComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CreatePasswordService createPasswordService() {
    return new CreatePasswordService(Preconditions.checkNotNull(viewComponent.passwordRecovery(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets the initial state through the generated factory's static method, so a null state from the
   * module throws here. Each call also creates a new reducer, events handler, validator factory
   * and service.
   */
  public final CreatePasswordProcessor createPasswordProcessor() {
    return new CreatePasswordProcessor(
        CreatePasswordModule_CreatePasswordStateModel_InitialCreatePasswordStateFactory.initialCreatePasswordState(stateModel),
        new CreatePasswordStateReducer(), createPasswordEventsHandler(), new PasswordValidatorFactory(),
        createPasswordService(), Preconditions.checkNotNull(viewComponent.viewModelDispatchers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the view model, the dialog helper and the error messages in that order; each call builds
   * a new view model and a new OnboardingErrorMessages.
   */
  public final CreateNewPasswordFragment injectCreateNewPasswordFragment(CreateNewPasswordFragment instance) {
    CreateNewPasswordFragment_MembersInjector.injectViewModel(instance, createNewPasswordViewModel$auth_view_acma_release());
    CreateNewPasswordFragment_MembersInjector.injectTransparentDialogHelper(instance, Preconditions.checkNotNull(viewComponent.transparentDialogHelper(), "Cannot return null from a non-@Nullable component method"));
    CreateNewPasswordFragment_MembersInjector.injectErrorMessages(instance, onboardingErrorMessages());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(CreateNewPasswordFragment passwordFragment) {
    injectCreateNewPasswordFragment(passwordFragment);
  }

  @Override
  public CreateNewPasswordViewModel createNewPasswordViewModel$auth_view_acma_release() {
    return new CreateNewPasswordViewModel(createPasswordProcessor(), Preconditions.checkNotNull(viewComponent.viewModelDispatchers(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public CreatePasswordModule.CreatePasswordStateModel stateModel;

    public IdentityViewComponent viewComponent;

    /**
     * Optional; when this is not called, build creates a default CreatePasswordStateModel.
     */
    public Builder createPasswordStateModel(CreatePasswordModule.CreatePasswordStateModel stateModel) {
      this.stateModel = Preconditions.checkNotNull(stateModel);
      return this;
    }

    // The module instance is not used by this component.
    @Deprecated
    public Builder viewModelFactoryModule(
        ViewModelFactoryModule viewModelFactoryModule) {
        Preconditions.checkNotNull(viewModelFactoryModule);
        return this;
    }

    // The module instance is not used by this component.
    @Deprecated
    public Builder provideViewModel(
        CreatePasswordModule.ProvideViewModel provideViewModel) {
       Preconditions.checkNotNull(provideViewModel);
       return this;
    }

    public Builder identityViewComponent(IdentityViewComponent viewComponent) {
      this.viewComponent = Preconditions.checkNotNull(viewComponent);
      return this;
    }

    /**
     * stateModel falls back to a new module instance, but identityViewComponent is required;
     * checkBuilderRequirement throws IllegalStateException naming IdentityViewComponent if it was
     * never set.
     */
    public CreatePasswordViewComponent build() {
      if (stateModel == null) {
        this.stateModel = new CreatePasswordModule.CreatePasswordStateModel();
      }
      Preconditions.checkBuilderRequirement(viewComponent, IdentityViewComponent.class);
      return new DaggerCreatePasswordViewComponent(stateModel, viewComponent);
    }
  }
}
