/*
 * Creates ViewModels by looking up the requested class in an injected map of providers and calling
 * the matching provider's get().
 */
package com.calvator.auth.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class ViewModelFactory(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> getProvider(modelClass: Class<T>): Provider<T> {
        try {
            // Lookup is by exact class, so a subclass of a bound class finds no entry and gets
            // IllegalArgumentException; a ClassCastException raised here becomes
            // IllegalStateException.
            return providers[modelClass] as Provider<T>?
                ?: throw IllegalArgumentException("No ViewModel provider is bound for class $modelClass")
        } catch (e: ClassCastException) {
            throw IllegalStateException("Wrong provider type registered for ViewModel type $modelClass")
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        getProvider(modelClass).get()
}
