/*
 * Declares the injector for ToppingUpFragment, plus a Builder that creates that injector from the
 * fragment.
 */
package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;

public abstract interface ToppingUpSubcomponent extends dagger.android.AndroidInjector<ToppingUpFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<ToppingUpFragment> {
    }
}
