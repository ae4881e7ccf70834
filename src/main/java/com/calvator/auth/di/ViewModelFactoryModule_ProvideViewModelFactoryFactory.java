/*
 * Turns a map from ViewModel classes to their providers into a ViewModelProvider.Factory by
 * passing it to the module. get asks the map provider for the map on every call, and the static
 * helper checks that the module did not return null.
 */
package com.calvator.auth.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final ViewModelFactoryModule module;
    /**
     * Keys are ViewModel subclasses; each value is a provider, so ViewModels are reached through
     * providers rather than held as instances.
     */
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public ViewModelFactoryModule_ProvideViewModelFactoryFactory(ViewModelFactoryModule module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    public static ViewModelFactoryModule_ProvideViewModelFactoryFactory create(ViewModelFactoryModule module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        return new ViewModelFactoryModule_ProvideViewModelFactoryFactory(module, mapProvider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(ViewModelFactoryModule module, Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return Preconditions.checkNotNull(module.provideViewModelFactory(map), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, mapProvider.get());
    }
}
