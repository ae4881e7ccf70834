package app.wallet.di;

import app.injection.wallet.WalletNavigator;
import dagger.internal.Preconditions;

public final class WalletRepositoryFactory implements dagger.internal.Factory<WalletNavigator> {
    public final AddCardModule module;

    public WalletRepositoryFactory(AddCardModule module) {
        this.module = module;
    }

    public static WalletRepositoryFactory create(AddCardModule module) {
        return new WalletRepositoryFactory(module);
    }

    /**
     * WalletModuleFactory also yields WalletNavigator, but from WalletModule. Check which module a
     * graph actually uses.
     */
    public static WalletNavigator provideWalletRepository(AddCardModule instance) {
        return Preconditions.checkNotNull(instance.provideAddCardNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletNavigator get() {
        return provideWalletRepository(this.module);
    }
}
