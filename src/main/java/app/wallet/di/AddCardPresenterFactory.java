/*
 * Creates a CardFormPresenter for the add-card screen by passing an AddNewCardFragment, a
 * CardValidator and TopUpAnalytics to the top-level AddNewCardModuleKt.provideAddNewCardViewModel.
 * The factory holds no module instance. get() resolves the three providers in order and forwards
 * the values; provideAddCardPresenter makes the same call for callers that already hold them.
 */
package app.wallet.di;

import app.card.form.CardFormPresenter;
import app.card.form.CardValidator;
import app.topup.tracking.TopUpAnalytics;
import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;
import dagger.internal.Preconditions;

public final class AddCardPresenterFactory implements dagger.internal.Factory<CardFormPresenter> {
    public final javax.inject.Provider<AddNewCardFragment> fragmentProvider;

    public final javax.inject.Provider<CardValidator> presenterProvider;

    /**
     * sessionProvider carries the TopUpAnalytics passed as the third argument.
     */
    public final javax.inject.Provider<TopUpAnalytics> sessionProvider;

    /**
     * presenterProvider carries the CardValidator, which is a type CardValidatorFactory
     * can supply.
     */
    public AddCardPresenterFactory(javax.inject.Provider<AddNewCardFragment> fragmentProvider, javax.inject.Provider<CardValidator> presenterProvider, javax.inject.Provider<TopUpAnalytics> sessionProvider) {
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AddCardPresenterFactory create(javax.inject.Provider<AddNewCardFragment> fragmentProvider, javax.inject.Provider<CardValidator> presenterProvider, javax.inject.Provider<TopUpAnalytics> sessionProvider) {
        return new AddCardPresenterFactory(fragmentProvider, presenterProvider, sessionProvider);
    }

    public static CardFormPresenter provideAddCardPresenter(AddNewCardFragment fragment, CardValidator presenter, TopUpAnalytics session) {
        // A null presenter from the module function throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(AddNewCardModuleKt.provideAddNewCardViewModel(fragment, presenter, session), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardFormPresenter get() {
        return provideAddCardPresenter(this.fragmentProvider.get(), this.presenterProvider.get(), this.sessionProvider.get());
    }
}
