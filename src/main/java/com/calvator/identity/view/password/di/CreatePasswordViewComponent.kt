/*
 * Declares an injector for the create-password fragment that also exposes the screen's view model,
 * with implementations supplying both.
 */
package com.calvator.identity.view.password.di

import com.calvator.identity.view.password.CreateNewPasswordViewModel
import com.calvator.identity.view.password.ui.CreateNewPasswordFragment
import dagger.android.AndroidInjector

abstract class CreatePasswordViewComponent : AndroidInjector<CreateNewPasswordFragment> {

    constructor() : super()

    /**
     * Hands out the same view-model type that the module's providers produce.
     */
    internal abstract fun createNewPasswordViewModel(): CreateNewPasswordViewModel

    /**
     * Implementations inject the create-password fragment.
     */
    abstract override fun inject(instance: CreateNewPasswordFragment)
}
