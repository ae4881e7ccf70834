/*
 * Supplies the experiments token held by the initializers module, throwing NullPointerException
 * instead of ever handing null to an injection site.
 */
package app.initializer.di;

import app.experiments.apptimize.ApptimizeToken;

import dagger.internal.Preconditions;

public final class ApptimizeTokenProvider {
    public static ApptimizeToken provideApptimizeToken(final InitializersHolder module) {
        final ApptimizeToken token = module.getExperiments();
        Preconditions.checkNotNull(token, "Cannot return null from a non-@Nullable @Provides method");

        return token;
    }
}
