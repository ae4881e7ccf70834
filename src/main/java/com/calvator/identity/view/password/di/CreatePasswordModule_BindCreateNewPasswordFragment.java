/*
 * Declares the subcomponent type and its Factory through which dagger.android's AndroidInjector
 * injects CreateNewPasswordFragment; both are interfaces with no members of their own.
 */
package com.calvator.identity.view.password.di;

import com.calvator.identity.view.password.ui.CreateNewPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class CreatePasswordModule_BindCreateNewPasswordFragment {
    /**
     * Subcomponent to support injecting {@link CreateNewPasswordFragment}.
     */
    public interface CreateNewPasswordFragmentSubcomponent
            extends AndroidInjector<CreateNewPasswordFragment> {

        /**
         * See {@link AndroidInjector.Factory}.
         */
        interface Factory extends AndroidInjector.Factory<CreateNewPasswordFragment> {

        }
    }
}
