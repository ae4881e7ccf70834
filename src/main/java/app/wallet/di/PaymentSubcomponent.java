package app.wallet.di;

import app.payment.cardlist.CardListFragment;

/**
 * Typed to CardListFragment. Its Builder must name the same fragment type.
 */
public abstract interface PaymentSubcomponent extends l.c.a<CardListFragment> {
    public abstract interface Builder extends l.c.a.a_2<CardListFragment> {
    }
}
