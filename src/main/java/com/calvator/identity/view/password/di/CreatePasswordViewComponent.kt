package com.calvator.identity.view.password.di

import com.calvator.identity.view.password.CreateNewPasswordViewModel
import l.c.a

abstract class CreatePasswordViewComponent : a {

    constructor() : super()

    internal abstract fun createNewPasswordViewModel(): CreateNewPasswordViewModel

    /**
     * Implementations receive an untyped instance and must handle its type.
     */
    abstract override fun inject(instance: Any)
}
