/*
 * Declares an Android injector subcomponent and its factory; both use raw types, so inject and
 * create accept any Object.
 */
package com.calvator.identity.view.recovery.di;

import dagger.android.AndroidInjector;

public abstract class RecoveryFragmentModule_BindForgotPasswordFragment {
  public interface PasswordRecoveryForgotPasswordFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
