package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;

/**
 * Typed to AddNewCardFragment. Its Builder must name the same fragment type.
 */
public abstract interface AddNewCardSubcomponent extends l.c.a<AddNewCardFragment> {
    public abstract interface Builder extends l.c.a.a_2<AddNewCardFragment> {
    }
}
