package app.auth.component

import android.content.Context
import app.analytics.firebase.FirebaseInitializer
import app.analytics.provider.AgentProvider
import app.bootstrap.LifecycleRegistrar
import app.bootstrap.config.ApplicationConfig
import app.bootstrap.provider.ConfigProvider
import app.component.AppComponentFactory
import app.core.preferences.UserInfoRepository
import app.core.response.LocaleHandler
import app.experiment.factory.RefreshFirebaseRemoteConfigHelper
import app.experiment.factory.RemoteConfigExperimentProvider
import app.experiments.apptimize.ApptimizeProvider
import app.feature.location.LocationFlow
import app.flags.FeatureFlags
import app.identity.DisposableTokenRefresher
import app.identity.UserSessionBroadcaster
import app.location.LocationSource
import app.miniapp2.MiniApp
import app.module.impl.ModuleFactory
import app.persistence.api.KeyValueStoreFactory
import app.push.fcm.FcmSyncer
import app.store.LocalStore
import app.store.StoreMarker
import app.auth.deps.AuthDependencies
import k.h.p.c.analytics.CrashReportingBridge
import superapp.core.eublock.EuBlockDataSource
import superapp.core.lifecycle.wiring.LifecycleInitializer
import okhttp3.OkHttpClient
import w.t_2

/**
 * Each property is identified by its type, not its name.
 */
interface AnalyticsComponent {
  val context: Context

  val environment: LocalStore

  val analyticsConfig: UserInfoRepository

  /**
   * A Set, so the same bridge appears at most once and no order is implied.
   */
  val agents: Set<CrashReportingBridge>

  val deviceInfo: ApplicationConfig

  val activityLifecycleListener: LifecycleRegistrar

  val crashReporterProvider: FeatureFlags

  /**
   * At most one factory per MiniApp key.
   */
  val miniAppFactories: Map<MiniApp, AppComponentFactory>

  val analyticsMultiplexerConfig: RefreshFirebaseRemoteConfigHelper

  val eventBroadcaster: RemoteConfigExperimentProvider

  val router: FcmSyncer

  val analyticsRouter: LifecycleInitializer

  val networkProvider: ApptimizeProvider

  val userSessionBroadcaster: UserSessionBroadcaster

  /**
   * okHttpClient and secondaryOkHttpClient share one type and carry no qualifier, so nothing here
   * tells them apart.
   */
  val okHttpClient: OkHttpClient

  val locationProvider: ConfigProvider

  val identityProvider: AuthDependencies

  val geoProvider: EuBlockDataSource

  val secondaryOkHttpClient: OkHttpClient

  val blockProvider: LocationFlow

  val localeProvider: AgentProvider

  val lifecycleCallbacks: t_2.b
  val logger: StoreMarker
  val sharedPrefs: KeyValueStoreFactory
  val featureFlags: LocaleHandler
  val performanceListener: ModuleFactory
  val notificationProvider: LocationSource
  val trackingProvider: FirebaseInitializer
  val storage: DisposableTokenRefresher
  /**
   * A list of the same type as environment. It may be empty or repeat entries.
   */
  val configurations: List<LocalStore>
}
