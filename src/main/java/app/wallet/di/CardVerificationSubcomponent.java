/*
 * Declares the injector for CardVerificationFragment, plus a Builder that creates that injector
 * from a fragment instance.
 */
package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment;

public abstract interface CardVerificationSubcomponent extends dagger.android.AndroidInjector<CardVerificationFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<CardVerificationFragment> {
    }
}
