package app.wallet.di;

import com.calvator.now.app.presentation.screens.wallet.cardInfo.CardInfoFragment;

/**
 * Typed to CardInfoFragment. Its Builder must name the same fragment type.
 */
public abstract interface CardInfoSubcomponent extends l.c.a<CardInfoFragment> {
    public abstract interface Builder extends l.c.a.a_2<CardInfoFragment> {
    }
}
