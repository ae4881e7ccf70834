/*
 * Produces a CardListPresenter for Dagger. It passes a CardListFragment, a CardsListUseCase and a
 * DispatcherProvider to the top-level function CardListModuleKt.provideCardListViewModel. The
 * constructor and create only store the three providers, and nothing is resolved until get. Each
 * get pulls one value from every provider and hands them to the static provideCardListPresenter,
 * so the factory itself caches nothing.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.payment.cardlist.CardListFragment;
import app.payment.cardlist.CardListPresenter;
import dagger.internal.Preconditions;
import payment.usecases.CardsListUseCase;

/**
 * Builds a CardListPresenter through the static CardListModule.provideCardListViewModel, so no
 * module instance is held.
 */
public final class CardListPresenterFactory implements dagger.internal.Factory<CardListPresenter> {
    public final javax.inject.Provider<CardListFragment> repositoryProvider;

    /**
     * Holds the CardsListUseCase, which is passed as the second argument, named store.
     */
    public final javax.inject.Provider<CardsListUseCase> storeProvider;

    public final javax.inject.Provider<DispatcherProvider> contextProvider;

    /**
     * Wire by type: repositoryProvider carries the CardListFragment and contextProvider carries
     * the DispatcherProvider.
     */
    public CardListPresenterFactory(javax.inject.Provider<CardListFragment> repositoryProvider, javax.inject.Provider<CardsListUseCase> storeProvider, javax.inject.Provider<DispatcherProvider> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
    }

    public static CardListPresenterFactory create(javax.inject.Provider<CardListFragment> repositoryProvider, javax.inject.Provider<CardsListUseCase> storeProvider, javax.inject.Provider<DispatcherProvider> contextProvider) {
        return new CardListPresenterFactory(repositoryProvider, storeProvider, contextProvider);
    }

    public static CardListPresenter provideCardListPresenter(CardListFragment fragment, CardsListUseCase store, DispatcherProvider context) {
        // checkNotNull returns the presenter unchanged. If the module function returned null, it
        // throws NullPointerException with this message instead.
        return Preconditions.checkNotNull(CardListModuleKt.provideCardListViewModel(fragment, store, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardListPresenter get() {
        return provideCardListPresenter(this.repositoryProvider.get(), this.storeProvider.get(), this.contextProvider.get());
    }
}
