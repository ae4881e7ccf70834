package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;

public abstract interface ToppingUpSubcomponent extends l.c.a<ToppingUpFragment> {
    public abstract interface Builder extends l.c.a.a_2<ToppingUpFragment> {
    }
}
