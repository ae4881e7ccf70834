/*
 * Supplies AppResources by passing the OutletFragment from its provider to
 * LocationModule.provideLocationHelper. The provider is read again on every get().
 */
package app.di.factories.core;

import app.android.AppResources;
import app.payment.inject.OutletFragment;
import dagger.internal.Preconditions;

public final class ServiceFactory implements dagger.internal.Factory<AppResources> {
    public final LocationModule module;

    public final javax.inject.Provider<OutletFragment> repositoryProvider;

    public ServiceFactory(LocationModule module, javax.inject.Provider<OutletFragment> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFactory create(LocationModule module, javax.inject.Provider<OutletFragment> repositoryProvider) {
        return new ServiceFactory(module, repositoryProvider);
    }

    public static AppResources provideService(LocationModule instance, OutletFragment fragment) {
        // The module's result is null-checked, and null throws a NullPointerException with this
        // message rather than being returned.
        return Preconditions.checkNotNull(instance.provideLocationHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppResources get() {
        return provideService(this.module, this.repositoryProvider.get());
    }
}
