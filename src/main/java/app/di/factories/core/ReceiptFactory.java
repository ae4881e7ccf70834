package app.di.factories.core;

import app.deeplink.SectionNavigator;
import app.resources5.Retryable;
import l.d.g_2;

public final class ReceiptFactory implements l.d.d<Retryable> {
    /**
     * Takes a SectionNavigator that is already built, so the router must exist first.
     */
    public static Retryable provideReceipt(DeepLinkModule instance, SectionNavigator store) {
        return g_2.c(instance.provideNavigator(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
