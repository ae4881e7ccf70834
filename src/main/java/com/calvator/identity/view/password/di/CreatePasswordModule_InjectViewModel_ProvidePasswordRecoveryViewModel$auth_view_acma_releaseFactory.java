/*
 * Turns InjectViewModel's providePasswordRecoveryViewModel method into a Factory for
 * CreateNewPasswordViewModel, so the module, not this class, decides how the view model is
 * obtained from the factory and fragment. create and the constructor only store their arguments;
 * get delegates to the static method, which enforces a non-null result.
 * DaggerCreatePasswordViewComponent does not use this class and builds its view model directly.
 */
package com.calvator.identity.view.password.di;

import com.calvator.identity.view.password.CreateNewPasswordViewModel;
import com.calvator.identity.view.password.ui.CreateNewPasswordFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves CreateNewPasswordViewModel through the InjectViewModel module, handing it a ViewModelProvider.Factory and
 * the CreateNewPasswordFragment; both providers are queried on every get().
 */
public final class CreatePasswordModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory implements Factory<CreateNewPasswordViewModel> {
  /**
   * Module instance whose method does the real work; it is fixed at construction and reused for
   * every get.
   */
  public final CreatePasswordModule.InjectViewModel module;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * The fragment is resolved per call, so each get passes whatever fragment the provider returns
   * at that moment.
   */
  public final Provider<CreateNewPasswordFragment> fragmentProvider;

  public CreatePasswordModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(
      CreatePasswordModule.InjectViewModel module, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CreateNewPasswordFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    return providePasswordRecoveryViewModel$auth_view_acma_release(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static CreatePasswordModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory create(
      CreatePasswordModule.InjectViewModel module, Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CreateNewPasswordFragment> fragmentProvider) {
    return new CreatePasswordModule_InjectViewModel_ProvidePasswordRecoveryViewModel$auth_view_acma_releaseFactory(module, factoryProvider, fragmentProvider);
  }

  public static CreateNewPasswordViewModel providePasswordRecoveryViewModel$auth_view_acma_release(
      CreatePasswordModule.InjectViewModel module, ViewModelProvider.Factory factory,
      CreateNewPasswordFragment fragment) {
    // Throws NullPointerException with this message if the module method returns null, so get
    // never yields null.
    return Preconditions.checkNotNull(module.providePasswordRecoveryViewModel$auth_view_acma_release(factory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
