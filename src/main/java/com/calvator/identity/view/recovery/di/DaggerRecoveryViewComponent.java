/*
 * Assembles the objects behind the forgot-password recovery screen and injects them into a
 * PasswordRecoveryForgotPasswordFragment. The Builder collects a parent IdentityViewComponent,
 * which is required, and a ForgotPasswordDependenciesModel, which defaults to a fresh one; the
 * component keeps both. inject() fills the fragment's dialog helper, error messages and view
 * model. The view model is built by chaining the provider methods: the initial state from the
 * dependencies model, a new reducer, the events handler, a validator factory, the challenge
 * service and the dispatchers feed the processor, which together with the dispatchers feeds the
 * view model. Nothing is cached, so each inject or getPasswordRecoveryViewModel call builds a
 * complete new graph.
 */
package com.calvator.identity.view.recovery.di;

import com.calvator.auth.di.IdentityViewComponent;
import com.calvator.auth.di.ViewModelFactoryModule;
import com.calvator.identity.messages.OnboardingErrorMessages;
import com.calvator.identity.messages.OnboardingErrorsExperimentWrapper;
import com.calvator.identity.messages.OnboardingErrorsImpl;
import com.calvator.identity.messages.OnboardingExperimentalErrors;
import com.calvator.identity.recovery.service.PasswordChallengesService;
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel;
import com.calvator.identity.view.recovery.analytics.PasswordRecoveryEventsHandler;
import com.calvator.identity.view.recovery.repository.ChallengeValidatorFactory;
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor;
import com.calvator.identity.view.recovery.repository.PasswordRecoveryStateReducer;
import com.calvator.identity.view.recovery.ui.OnboardingChallengeFragment_MembersInjector;
import com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment;
import com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment_MembersInjector;
import com.calvator.identity.view.utils.SpannableHelper;

import dagger.internal.Preconditions;

public final class DaggerRecoveryViewComponent implements RecoveryViewComponent {
  /**
   * Parent component that supplies analytics, password recovery access, the dialog helper and
   * dispatchers. Every value taken from it is null-checked at the point of use.
   */
  public final IdentityViewComponent identityViewComponent;

  public final RecoveryFragmentModule.ForgotPasswordDependenciesModel forgotPasswordDependenciesModel;

  public DaggerRecoveryViewComponent(RecoveryFragmentModule.ForgotPasswordDependenciesModel forgotPasswordDependenciesModelParam,
      IdentityViewComponent identityViewComponentParam) {
    this.identityViewComponent = identityViewComponentParam;
    this.forgotPasswordDependenciesModel = forgotPasswordDependenciesModelParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PasswordRecoveryForgotPasswordFragment fragment) {
    injectFragment(fragment);
  }

  public final OnboardingErrorsExperimentWrapper provideOnboardingErrorsExperimentWrapper(
      ) {
    // Both error sources are created here, so each wrapper gets its own pair.
    return new OnboardingErrorsExperimentWrapper(new OnboardingErrorsImpl(), new OnboardingExperimentalErrors());
  }

  public final OnboardingErrorMessages provideOnboardingErrorMessages() {
    return new OnboardingErrorMessages(new SpannableHelper(), provideOnboardingErrorsExperimentWrapper());
  }

  public final PasswordChallengesService passwordChallengesService() {
    // A null return from the parent fails at once with the given message instead of passing null
    // into the service.
    return new PasswordChallengesService(Preconditions.checkNotNull(identityViewComponent.passwordRecovery(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PasswordRecoveryEventsHandler passwordRecoveryEventsHandler() {
    return new PasswordRecoveryEventsHandler(Preconditions.checkNotNull(identityViewComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PasswordRecoveryProcessor providePasswordRecoveryProcessor(
      ) {
    // viewModelDispatchers() is called here and again in getPasswordRecoveryViewModel, so the
    // processor and the view model each get whatever the parent returns on its own call.
    return new PasswordRecoveryProcessor(RecoveryFragmentModule_ForgotPasswordDependenciesModel_InitialCreatePasswordState$auth_view_acma_releaseFactory.initialCreatePasswordState$auth_view_acma_release(forgotPasswordDependenciesModel), new PasswordRecoveryStateReducer(), passwordRecoveryEventsHandler(), new ChallengeValidatorFactory(), passwordChallengesService(), Preconditions.checkNotNull(identityViewComponent.viewModelDispatchers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The dialog helper and error messages go in before the view model, and the view model call
   * builds the whole processor graph.
   */
  public final PasswordRecoveryForgotPasswordFragment injectFragment(PasswordRecoveryForgotPasswordFragment instance) {
    OnboardingChallengeFragment_MembersInjector.injectTransparentDialogHelper(instance, Preconditions.checkNotNull(identityViewComponent.transparentDialogHelper(), "Cannot return null from a non-@Nullable component method"));
    OnboardingChallengeFragment_MembersInjector.injectErrorMessages(instance, provideOnboardingErrorMessages());
    PasswordRecoveryForgotPasswordFragment_MembersInjector.injectViewModel(instance, getPasswordRecoveryViewModel());
    return instance;
  }

  @Override
  public PasswordRecoveryViewModel getPasswordRecoveryViewModel() {
    return new PasswordRecoveryViewModel(providePasswordRecoveryProcessor(), Preconditions.checkNotNull(identityViewComponent.viewModelDispatchers(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public RecoveryFragmentModule.ForgotPasswordDependenciesModel forgotPasswordDependenciesModel;

    public IdentityViewComponent identityViewComponent;

    public Builder() {
    }

    /**
     * The argument is null-checked and then discarded; the component uses nothing from it.
     */
    @Deprecated
    public Builder viewModelFactoryModule(ViewModelFactoryModule viewModelFactoryModule) {
      Preconditions.checkNotNull(viewModelFactoryModule);
      return this;
    }

    @Deprecated
    public Builder provideViewModel(RecoveryFragmentModule.ProvideViewModel provideViewModel) {
      Preconditions.checkNotNull(provideViewModel);
      return this;
    }

    public Builder forgotPasswordDependenciesModel(
        RecoveryFragmentModule.ForgotPasswordDependenciesModel forgotPasswordDependenciesModel) {
      // Passing null fails immediately rather than falling back to the default in build().
      this.forgotPasswordDependenciesModel = Preconditions.checkNotNull(forgotPasswordDependenciesModel);
      return this;
    }

    public Builder identityViewComponent(IdentityViewComponent identityViewComponent) {
      this.identityViewComponent = Preconditions.checkNotNull(identityViewComponent);
      return this;
    }

    /**
     * A missing dependencies model is replaced by a new default one, but a missing
     * identityViewComponent makes build fail through checkBuilderRequirement.
     */
    public RecoveryViewComponent build() {
      if (forgotPasswordDependenciesModel == null) {
        this.forgotPasswordDependenciesModel = new RecoveryFragmentModule.ForgotPasswordDependenciesModel();
      }
      Preconditions.checkBuilderRequirement(identityViewComponent, IdentityViewComponent.class);
      return new DaggerRecoveryViewComponent(forgotPasswordDependenciesModel, identityViewComponent);
    }
  }
}
