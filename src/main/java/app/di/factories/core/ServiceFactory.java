package app.di.factories.core;

import app.android.AppResources;
import app.payment.inject.OutletFragment;
import l.d.g_2;

public final class ServiceFactory implements l.d.d<AppResources> {
    public final LocationModule module;

    public final p.a.a<OutletFragment> repositoryProvider;

    /**
     * The fragment provider is kept unresolved until get() runs.
     */
    public ServiceFactory(LocationModule module, p.a.a<OutletFragment> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFactory create(LocationModule module, p.a.a<OutletFragment> repositoryProvider) {
        return new ServiceFactory(module, repositoryProvider);
    }

    public static AppResources provideService(LocationModule instance, OutletFragment fragment) {
        return g_2.c(instance.provideLocationHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppResources get() {
        return provideService(this.module, this.repositoryProvider.get());
    }
}
