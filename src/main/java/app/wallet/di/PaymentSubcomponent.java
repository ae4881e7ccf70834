/*
 * Declares the injector for CardListFragment, plus a Builder that creates it from the fragment.
 */
package app.wallet.di;

import app.payment.cardlist.CardListFragment;

public abstract interface PaymentSubcomponent extends dagger.android.AndroidInjector<CardListFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<CardListFragment> {
    }
}
