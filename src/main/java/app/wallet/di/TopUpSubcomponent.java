package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;

public abstract interface TopUpSubcomponent extends l.c.a<TopUpFragment> {
    public abstract interface Builder extends l.c.a.a_2<TopUpFragment> {
    }
}
