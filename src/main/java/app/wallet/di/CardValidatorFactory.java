/*
 * Supplies a CardValidator from the no-argument AddNewCardModuleKt.provideCreditCardValidator.
 * Because it needs no providers, one shared factory instance is enough.
 */
package app.wallet.di;

import app.card.form.CardValidator;
import dagger.internal.Preconditions;

public final class CardValidatorFactory implements dagger.internal.Factory<CardValidator> {
    public static final CardValidatorFactory INSTANCE = new CardValidatorFactory();

    public static CardValidatorFactory getInstance() {
        return INSTANCE;
    }

    public static CardValidator provideCreditCardValidator() {
        // Each call null-checks the validator and throws NullPointerException with this message if
        // the function returns null.
        return Preconditions.checkNotNull(AddNewCardModuleKt.provideCreditCardValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardValidator get() {
        return provideCreditCardValidator();
    }
}
