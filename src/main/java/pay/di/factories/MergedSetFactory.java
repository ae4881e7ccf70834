/*
 * Static helper, not a Factory, that builds the Set<CrashReportingBridge> by passing an already
 * resolved agent set plus unresolved AdjustInitializer and JvInitializer providers to
 * PayModule.provideAdjustInitializers.
 */
package pay.di.factories;

import app.analytics.adjust2.AdjustInitializer;
import app.analytics.adjust2.JvInitializer;
import k.h.p.c.analytics.CrashReportingBridge;
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

public final class MergedSetFactory {

  public static Set<CrashReportingBridge> create(PayModule module, Set<LazyYetStudiousAnalyticsAgent> jvInitializerProvider,
      Provider<AdjustInitializer> providerProvider, Provider<JvInitializer> jvInitializerProvider2) {
    Set<CrashReportingBridge> list = module.provideAdjustInitializers(jvInitializerProvider, providerProvider, jvInitializerProvider2);
    // Only null is rejected with NullPointerException; an empty set is returned unchanged.
    Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
