/*
 * Supplies WalletNavigator from one AddCardModule instance held since create. Each get calls the
 * module's provideAddCardNavigator with no inputs and turns a null result into a
 * NullPointerException.
 */
package app.wallet.di;

import app.injection.wallet.WalletNavigator;
import dagger.internal.Preconditions;

public final class AddCardModule_ProvideAddCardNavigatorFactory implements dagger.internal.Factory<WalletNavigator> {
    public final AddCardModule module;

    public AddCardModule_ProvideAddCardNavigatorFactory(AddCardModule module) {
        this.module = module;
    }

    public static AddCardModule_ProvideAddCardNavigatorFactory create(AddCardModule module) {
        return new AddCardModule_ProvideAddCardNavigatorFactory(module);
    }

    /**
     * WalletModule_ProvideNavigatorFactory also yields WalletNavigator, but from WalletModule. Check which module a
     * graph actually uses.
     */
    public static WalletNavigator provideAddCardNavigator(AddCardModule instance) {
        return Preconditions.checkNotNull(instance.provideAddCardNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletNavigator get() {
        // No provider is involved, so the navigator depends only on the module's state. Nothing is
        // cached here, and each call asks the module again.
        return provideAddCardNavigator(this.module);
    }
}
