package app.wallet.di;

import app.card.form.CardValidator;
import dagger.internal.Preconditions;

public final class AddCardPresenterModuleFactory implements dagger.internal.Factory<CardValidator> {
    /**
     * Has no dependencies, so one shared INSTANCE serves. The validator still comes from the
     * static module method on each call.
     */
    public static final AddCardPresenterModuleFactory INSTANCE = new AddCardPresenterModuleFactory();

    public static AddCardPresenterModuleFactory getInstance() {
        return INSTANCE;
    }

    public static CardValidator provideAddCardViewModel() {
        return Preconditions.checkNotNull(AddNewCardModuleKt.provideCreditCardValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardValidator get() {
        return provideAddCardViewModel();
    }
}
