/*
 * Resolves a PasswordRecoveryViewModel by handing a ViewModelProvider.Factory and the owning
 * fragment to the InjectViewModel module. The module instance is stored directly, while the
 * factory and fragment stay behind providers. get() therefore looks both up on every call, factory
 * first and then fragment, before calling the static method. Whether repeated calls return the
 * same view model is decided by the module method, not here.
 */
package com.calvator.identity.view.recovery.di;

import com.calvator.identity.view.recovery.PasswordRecoveryViewModel;
import com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the view model through RecoveryFragmentModule.InjectViewModel, from a ViewModelProvider.Factory and the
 * fragment it belongs to.
 */
public final class RecoveryFragmentModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory implements Factory<PasswordRecoveryViewModel> {
  /**
   * Module object whose providePasswordRecoveryViewModel$auth_view_acma_release method does the
   * actual lookup.
   */
  public final RecoveryFragmentModule.InjectViewModel model;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public final Provider<PasswordRecoveryForgotPasswordFragment> fragmentProvider;

  public RecoveryFragmentModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(
      RecoveryFragmentModule.InjectViewModel model, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PasswordRecoveryForgotPasswordFragment> fragmentProvider) {
    this.model = model;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    // Argument order must follow the static method: module, factory, fragment.
    return providePasswordRecoveryViewModel$auth_view_acma_release(model, factoryProvider.get(), fragmentProvider.get());
  }

  public static RecoveryFragmentModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory create(
      RecoveryFragmentModule.InjectViewModel model, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PasswordRecoveryForgotPasswordFragment> fragmentProvider) {
    return new RecoveryFragmentModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(model, factoryProvider, fragmentProvider);
  }

  /**
   * A null result from the module method fails with the given message, so callers of get() never
   * receive null.
   */
  public static PasswordRecoveryViewModel providePasswordRecoveryViewModel$auth_view_acma_release(
      RecoveryFragmentModule.InjectViewModel model, ViewModelProvider.Factory factory,
      PasswordRecoveryForgotPasswordFragment fragment) {
    return Preconditions.checkNotNull(model.providePasswordRecoveryViewModel$auth_view_acma_release(factory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
