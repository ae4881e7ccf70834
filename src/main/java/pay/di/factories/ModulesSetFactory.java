/*
 * Binds Set<LazyYetStudiousAnalyticsAgent> by gathering Context, both Braze objects, both Velnotec
 * objects and ApplicationConfig on each get() and forwarding them, with the two Firebase
 * providers, to PayModule.provideWrappedAgents via the static provideModules. No set is kept
 * between calls, so every get() asks the module for a fresh one.
 */
package pay.di.factories;

import android.content.Context;
import app.analytics.velnotec.VelnotecInitializer;
import app.analytics.velnotec.VelnotecTracker;
import analytics.braze.BrazeAnalyticsAgent;
import analytics.braze.BrazeInitializer;
import app.analytics.firebase.FirebaseInitializer;
import app.analytics.firebase.FirebaseAnalyticsAgent;
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import app.bootstrap.config.ApplicationConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Builds the LazyYetStudiousAnalyticsAgent set from eight dependencies. Six are resolved in get().
 * FirebaseInitializer and FirebaseAnalyticsAgent stay as providers, so the module decides when, or whether, to create
 * them.
 */
public final class ModulesSetFactory implements Factory<Set<LazyYetStudiousAnalyticsAgent>> {
  /**
   * The module every get() delegates to; like all fields here it is final and set only by the
   * constructor.
   */
  public final PayModule module;
  public final Provider<Context> contextProvider;
  public final Provider<FirebaseInitializer> trackerProvider;
  public final Provider<FirebaseAnalyticsAgent> presenterProvider;
  public final Provider<BrazeAnalyticsAgent> sessionProvider;
  public final Provider<BrazeInitializer> loggerProvider;
  public final Provider<VelnotecTracker> transactionProvider;
  public final Provider<VelnotecInitializer> receiptProvider;
  public final Provider<ApplicationConfig> storeProvider;

  /**
   * Parameter order is shared with create(): context, tracker, presenter, Braze agent, Braze
   * initializer, Velnotec tracker, Velnotec initializer, then config. Swapping two providers of
   * different types fails to compile.
   */
  public ModulesSetFactory(PayModule module, Provider<Context> contextProvider, Provider<FirebaseInitializer> trackerProvider,
      Provider<FirebaseAnalyticsAgent> presenterProvider, Provider<BrazeAnalyticsAgent> sessionProvider, Provider<BrazeInitializer> loggerProvider,
      Provider<VelnotecTracker> transactionProvider, Provider<VelnotecInitializer> receiptProvider, Provider<ApplicationConfig> storeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.loggerProvider = loggerProvider;
    this.transactionProvider = transactionProvider;
    this.receiptProvider = receiptProvider;
    this.storeProvider = storeProvider;
  }

  public static ModulesSetFactory create(PayModule module, Provider<Context> contextProvider, Provider<FirebaseInitializer> trackerProvider,
      Provider<FirebaseAnalyticsAgent> presenterProvider, Provider<BrazeAnalyticsAgent> sessionProvider, Provider<BrazeInitializer> loggerProvider,
      Provider<VelnotecTracker> transactionProvider, Provider<VelnotecInitializer> receiptProvider, Provider<ApplicationConfig> storeProvider) {
    // Same nine arguments as the constructor, in the same order; no argument is checked here.
    return new ModulesSetFactory(module, contextProvider, trackerProvider,
        presenterProvider, sessionProvider, loggerProvider,
        transactionProvider, receiptProvider, storeProvider);
  }

  /**
   * Context, the Braze pair, the Velnotec pair and ApplicationConfig arrive as instances while the
   * two Firebase dependencies arrive as providers; arguments go to provideWrappedAgents in exactly
   * this order.
   */
  public static Set<LazyYetStudiousAnalyticsAgent> provideModules(PayModule module, Context context,
      Provider<FirebaseInitializer> trackerProvider, Provider<FirebaseAnalyticsAgent> presenterProvider, BrazeAnalyticsAgent sessionString, BrazeInitializer hapticTouchProvider,
      VelnotecTracker transactionService, VelnotecInitializer receiptService, ApplicationConfig store) {
    // The module receives the very Provider objects held in the fields, so any instance it pulls
    // from them follows those providers' own scoping.
    Set<LazyYetStudiousAnalyticsAgent> modules =
        module.provideWrappedAgents(context, trackerProvider, presenterProvider, sessionString, hapticTouchProvider, transactionService, receiptService, store);
    // An empty set is accepted; only a null return throws NullPointerException with this message.
    Preconditions.checkNotNull(modules, "Cannot return null from a non-@Nullable @Provides method");
    return modules;
  }

  /**
   * Six providers are read left to right, contextProvider first and storeProvider last; if one
   * throws, the later ones are not read and the module is not called.
   */
  @Override
  public Set<LazyYetStudiousAnalyticsAgent> get() {
    // FirebaseInitializer and presenter providers are passed on unresolved
    return provideModules(module, contextProvider.get(), trackerProvider, 
        presenterProvider, sessionProvider.get(), loggerProvider.get(), 
        transactionProvider.get(), receiptProvider.get(), storeProvider.get());
  }
}
