/*
 * Produces WalletNavigator for Dagger by calling provideNavigator on a held WalletModule. get
 * hands the stored module to the static provideNavigator, so each call asks the module again.
 */
package app.wallet.di;

import app.injection.wallet.WalletNavigator;
import dagger.internal.Preconditions;

public final class WalletModule_ProvideNavigatorFactory implements dagger.internal.Factory<WalletNavigator> {
    public final WalletModule module;

    public WalletModule_ProvideNavigatorFactory(WalletModule module) {
        this.module = module;
    }

    public static WalletModule_ProvideNavigatorFactory create(WalletModule module) {
        return new WalletModule_ProvideNavigatorFactory(module);
    }

    /**
     * Yields the same WalletNavigator type as AddCardModule_ProvideAddCardNavigatorFactory, but takes it from
     * WalletModule with no arguments.
     */
    public static WalletNavigator provideNavigator(WalletModule instance) {
        // A null navigator from the module throws NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletNavigator get() {
        return provideNavigator(this.module);
    }
}
