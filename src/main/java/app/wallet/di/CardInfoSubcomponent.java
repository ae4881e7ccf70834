/*
 * Declares the injector for CardInfoFragment, plus a Builder that creates that injector from a
 * fragment instance.
 */
package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.cardInfo.CardInfoFragment;

public abstract interface CardInfoSubcomponent extends dagger.android.AndroidInjector<CardInfoFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<CardInfoFragment> {
    }
}
