/*
 * Declares the dependencies that an analytics-facing component exposes to its consumers: the
 * Android context, storage, configuration, flags, network clients, location and identity pieces.
 * Every member is a read-only property with no behaviour of its own. The implementing component
 * decides how each one is built and whether repeated reads return the same instance.
 */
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
import retrofit2.Retrofit

interface AnalyticsComponent {
  val context: Context

  val localStore: LocalStore

  val userInfoRepository: UserInfoRepository

  /**
   * Because this is a Set, duplicates collapse and consumers should not depend on any iteration
   * order.
   */
  val crashReporters: Set<CrashReportingBridge>

  val applicationConfig: ApplicationConfig

  val lifecycleRegistrar: LifecycleRegistrar

  val featureFlags: FeatureFlags

  /**
   * There is at most one factory per MiniApp key, and a mini app with no entry has no factory
   * here.
   */
  val componentFactories: Map<MiniApp, AppComponentFactory>

  val refreshHelper: RefreshFirebaseRemoteConfigHelper

  val remoteConfigExperimentProvider: RemoteConfigExperimentProvider

  val fcmSyncer: FcmSyncer

  val lifecycleInitializer: LifecycleInitializer

  val apptimizeProvider: ApptimizeProvider

  val userSessionBroadcaster: UserSessionBroadcaster

  /**
   * baseOkHttpClient and calvatorOkHttpClient share one type and carry no qualifier, so nothing here
   * tells them apart.
   */
  val baseOkHttpClient: OkHttpClient

  val configProvider: ConfigProvider

  val authDependencies: AuthDependencies

  val euBlockDataSource: EuBlockDataSource

  val calvatorOkHttpClient: OkHttpClient

  val locationFlow: LocationFlow

  val analyticsProvider: AgentProvider

  /**
   * This exposes an unbuilt Retrofit.Builder, so a consumer must set at least a base URL before
   * build(), which Retrofit requires.
   */
  val retrofitProvider: Retrofit.Builder
  val storeMarker: StoreMarker
  val keyValueStoreFactory: KeyValueStoreFactory
  val localeHandler: LocaleHandler
  val moduleFactory: ModuleFactory
  val locationSource: LocationSource
  val firebaseInitializer: FirebaseInitializer
  val disposableTokenRefresher: DisposableTokenRefresher
  /**
   * A list of the same type as localStore. It may be empty or repeat entries.
   */
  val localStores: List<@JvmWildcard LocalStore>
}
