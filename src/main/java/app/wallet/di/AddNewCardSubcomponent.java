/*
 * Declares the injector for AddNewCardFragment, plus a Builder that creates that injector from a
 * fragment instance.
 */
package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;

public abstract interface AddNewCardSubcomponent extends dagger.android.AndroidInjector<AddNewCardFragment> {
    public abstract interface Builder extends dagger.android.AndroidInjector.Factory<AddNewCardFragment> {
    }
}
