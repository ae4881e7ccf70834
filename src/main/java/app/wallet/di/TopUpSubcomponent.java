/*
 * Declares the injector for TopUpFragment, plus a Builder that creates that injector from the
 * fragment.
 */
package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;

public abstract interface TopUpSubcomponent extends dagger.android.AndroidInjector<TopUpFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<TopUpFragment> {
    }
}
