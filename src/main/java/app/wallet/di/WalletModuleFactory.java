package app.wallet.di;

import app.injection.wallet.WalletNavigator;
import dagger.internal.Preconditions;

public final class WalletModuleFactory implements dagger.internal.Factory<WalletNavigator> {
    public final WalletModule module;

    public WalletModuleFactory(WalletModule module) {
        this.module = module;
    }

    public static WalletModuleFactory create(WalletModule module) {
        return new WalletModuleFactory(module);
    }

    /**
     * Yields the same WalletNavigator type as WalletRepositoryFactory, but takes it from
     * WalletModule with no arguments.
     */
    public static WalletNavigator provideWallet(WalletModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletNavigator get() {
        return provideWallet(this.module);
    }
}
