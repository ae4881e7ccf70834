package app.di.factories.core;

import app.deeplink.SectionNavigator;
import app.resources5.Retryable;
import dagger.internal.Preconditions;

public final class ReceiptFactory implements dagger.internal.Factory<Retryable> {
    /**
     * Takes a SectionNavigator that is already built, so the router must exist first.
     */
    public static Retryable provideReceipt(DeepLinkModule instance, SectionNavigator store) {
        return Preconditions.checkNotNull(instance.provideNavigator(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
