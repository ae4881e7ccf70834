package app.wallet.di;

import app.card.form.CardFormPresenter;
import app.card.form.CardValidator;
import app.topup.tracking.TopUpAnalytics;
import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment;
import l.d.g_2;

/**
 * Builds the CardFormPresenter through the static AddNewCardModule.provideAddNewCardViewModel.
 */
public final class AddCardPresenterFactory implements l.d.d<CardFormPresenter> {
    public final p.a.a<AddNewCardFragment> fragmentProvider;

    public final p.a.a<CardValidator> presenterProvider;

    public final p.a.a<TopUpAnalytics> sessionProvider;

    /**
     * presenterProvider carries the CardValidator, which is a type AddCardPresenterModuleFactory
     * can supply.
     */
    public AddCardPresenterFactory(p.a.a<AddNewCardFragment> fragmentProvider, p.a.a<CardValidator> presenterProvider, p.a.a<TopUpAnalytics> sessionProvider) {
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AddCardPresenterFactory create(p.a.a<AddNewCardFragment> fragmentProvider, p.a.a<CardValidator> presenterProvider, p.a.a<TopUpAnalytics> sessionProvider) {
        return new AddCardPresenterFactory(fragmentProvider, presenterProvider, sessionProvider);
    }

    public static CardFormPresenter provideAddCardPresenter(AddNewCardFragment fragment, CardValidator presenter, TopUpAnalytics session) {
        return g_2.c(AddNewCardModule.provideAddNewCardViewModel(fragment, presenter, session), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardFormPresenter get() {
        return provideAddCardPresenter(this.fragmentProvider.get(), this.presenterProvider.get(), this.sessionProvider.get());
    }
}
