/*
 * Wraps a map of ViewModel providers in ViewModelFactory; the same map instance is passed, not
 * copied, so the factory sees later entries.
 */
package com.calvator.auth.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class ViewModelFactoryModule {

    fun provideViewModelFactory(
        providers: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory {
        return ViewModelFactory(providers)
    }
}
