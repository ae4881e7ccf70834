/*
 * Fills the injected fields of a CreateNewPasswordFragment from three providers. injectMembers
 * pulls one value from each provider and stores it through the matching static setter, in the
 * order view model, dialog helper, error messages. The static setters write straight into the
 * fragment's fields, so those fields must be visible from this package. Other code can call one
 * setter on its own to fill a single field without the providers.
 */
package com.calvator.identity.view.password.ui;

import com.calvator.auth.view.component.util.TransparentDialogHelper;
import com.calvator.identity.messages.OnboardingErrorMessages;
import com.calvator.identity.view.password.CreateNewPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPasswordFragment_MembersInjector implements MembersInjector<CreateNewPasswordFragment> {
  public final Provider<CreateNewPasswordViewModel> viewModelProvider;

  public final Provider<TransparentDialogHelper> transparentDialogHelperProvider;

  public final Provider<OnboardingErrorMessages> errorMessagesProvider;

  public CreateNewPasswordFragment_MembersInjector(
      Provider<CreateNewPasswordViewModel> viewModelProvider,
      Provider<TransparentDialogHelper> transparentDialogHelperProvider,
      Provider<OnboardingErrorMessages> errorMessagesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.transparentDialogHelperProvider = transparentDialogHelperProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  public static MembersInjector<CreateNewPasswordFragment> create(
      Provider<CreateNewPasswordViewModel> viewModelProvider,
      Provider<TransparentDialogHelper> transparentDialogHelperProvider,
      Provider<OnboardingErrorMessages> errorMessagesProvider) {
    return new CreateNewPasswordFragment_MembersInjector(viewModelProvider, transparentDialogHelperProvider, errorMessagesProvider);
  }

  @Override
  public void injectMembers(CreateNewPasswordFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTransparentDialogHelper(instance, transparentDialogHelperProvider.get());
    injectErrorMessages(instance, errorMessagesProvider.get());
  }

  /**
   * No null check: whatever value is passed, including null, is written to the field.
   */
  public static void injectViewModel(CreateNewPasswordFragment instance,
      CreateNewPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTransparentDialogHelper(CreateNewPasswordFragment instance,
      TransparentDialogHelper transparentDialogHelper) {
    instance.transparentDialogHelper = transparentDialogHelper;
  }

  public static void injectErrorMessages(CreateNewPasswordFragment instance,
      OnboardingErrorMessages errorMessages) {
    instance.errorMessages = errorMessages;
  }
}
