package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;

public abstract interface WalletBalanceSubcomponent extends l.c.a<WalletBalanceFragment> {
    public abstract interface Builder extends l.c.a.a_2<WalletBalanceFragment> {
    }
}
