/*
 * Declares the injector for WalletBalanceFragment, plus a Builder that creates that injector from
 * the fragment instance.
 */
package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;

public abstract interface WalletBalanceSubcomponent extends dagger.android.AndroidInjector<WalletBalanceFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<WalletBalanceFragment> {
    }
}
