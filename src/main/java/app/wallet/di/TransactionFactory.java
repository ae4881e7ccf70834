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
public final class TransactionFactory implements dagger.internal.Factory<CardListPresenter> {
    public final javax.inject.Provider<CardListFragment> repositoryProvider;

    public final javax.inject.Provider<CardsListUseCase> storeProvider;

    public final javax.inject.Provider<DispatcherProvider> contextProvider;

    /**
     * Wire by type: repositoryProvider carries the CardListFragment and contextProvider carries
     * the DispatcherProvider.
     */
    public TransactionFactory(javax.inject.Provider<CardListFragment> repositoryProvider, javax.inject.Provider<CardsListUseCase> storeProvider, javax.inject.Provider<DispatcherProvider> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
    }

    public static TransactionFactory create(javax.inject.Provider<CardListFragment> repositoryProvider, javax.inject.Provider<CardsListUseCase> storeProvider, javax.inject.Provider<DispatcherProvider> contextProvider) {
        return new TransactionFactory(repositoryProvider, storeProvider, contextProvider);
    }

    public static CardListPresenter provideTransaction(CardListFragment fragment, CardsListUseCase store, DispatcherProvider context) {
        return Preconditions.checkNotNull(CardListModuleKt.provideCardListViewModel(fragment, store, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardListPresenter get() {
        return provideTransaction(this.repositoryProvider.get(), this.storeProvider.get(), this.contextProvider.get());
    }
}
