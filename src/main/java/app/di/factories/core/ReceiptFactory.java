/*
 * Turns a SectionNavigator into a Retryable through DeepLinkModule.provideNavigator. The navigator
 * comes from a provider on every get(), and EntityFactory can back that provider.
 */
package app.di.factories.core;

import app.deeplink.SectionNavigator;
import app.resources5.Retryable;
import dagger.internal.Preconditions;

public final class ReceiptFactory implements dagger.internal.Factory<Retryable> {
    public final DeepLinkModule module;

    public final javax.inject.Provider<SectionNavigator> storeProvider;

    public ReceiptFactory(DeepLinkModule module, javax.inject.Provider<SectionNavigator> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static ReceiptFactory create(DeepLinkModule module, javax.inject.Provider<SectionNavigator> storeProvider) {
        return new ReceiptFactory(module, storeProvider);
    }

    public static Retryable provideReceipt(DeepLinkModule instance, SectionNavigator store) {
        // A null Retryable from the module raises a NullPointerException here instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(instance.provideNavigator(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retryable get() {
        return provideReceipt(this.module, this.storeProvider.get());
    }
}
