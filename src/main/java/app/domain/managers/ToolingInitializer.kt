/*
 * Performs startup wiring. It runs data migration synchronously and starts a translation refresh
 * on the main dispatcher. It then sets up logging, screen sizes, notifications, chat, in-app
 * messages, attribution, the user refresh and lifecycle hooks. init is the entry point and runs
 * these steps in a fixed order. When the app is not running inside the super app, it also supplies
 * the payment and loyalty dependencies. A lifecycle callback registered during init clears the
 * cached wallet data each time the application starts.
 */
package app.domain.managers

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.R
import app.SdkInitializer
import k.h.p.c.analytics.AnalyticsConfig
import app.android.BuildVersion
import app.auth.IdpSession
import app.base.ComponentHolder
import app.base.LoyaltyDependencies
import app.bootstrap.ComponentLifecycle
import app.bootstrap.LifecycleRegistrar
import app.bootstrap.ListenerRegistry
import app.bootstrap.config.ApplicationConfig
import app.chat.captain.ChatSdk
import app.chat.care.services.ChatInitializer
import app.chat.message.OriginPrefix
import app.coroutines.DispatcherProvider
import app.domain.user.Action
import app.migration.Migratable
import app.payments.events.PaymentDependencies
import app.res.drawable.AppIdProvider
import app.translations.cache.TranslationSource
import app.ui.util.AdjustActivityCallbacks
import app.logging.CrashReportingTree
import app.logging.TimberLogger
import app.util.coroutines.launchScope
import chat.captain.coroutines.CaptainChatAdapter
import chat.notification.ChannelProvider
import com.adjust.sdk.AdjustCareem
import com.appboy.Appboy
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.calvator.sdk.auth.utils.Logger
import kotlinx.coroutines.runBlocking
import payment.repository.ProposalCache
import timber.log.Timber

class ToolingInitializer(
    private val context: Context,
    private val applicationConfig: ApplicationConfig,
    private val walletRepository: ProposalCache,
    private val sendBirdProvider: AppIdProvider,
    private val sendBirdInitializer: ChatInitializer,
    private val customerCaptainChat: CaptainChatAdapter,
    private val appboyInAppMessageManager: AppboyInAppMessageManager,
    private val appboy: Appboy,
    private val userUpdateManager: UserUpdateManager,
    private val applicationLifecycleListener: ListenerRegistry,
    private val activityLifecycleListener: LifecycleRegistrar,
    private val calvatorPayDependencies: PaymentDependencies,
    private val identityAgent: IdpSession,
    private val loyaltyDependencies: LoyaltyDependencies,
    private val migrationManager: Migratable,
    private val forceUserRemovingUseCase: Action,
    private val chatNotificationController: ChannelProvider,
    private val translationRepository: TranslationSource,
    private val analyticsProvider: AnalyticsConfig,
    private val dispatchers: DispatcherProvider,
) {
    /**
     * Registered with the application lifecycle listener in init; each onStart empties the
     * proposal cache and sets walletBalance to null, while onStop does nothing.
     */
    private val lifecycleCallbacks = object : ComponentLifecycle {
        override fun onStart() {
            walletRepository.clear()
            walletRepository.walletBalance = null
        }

        override fun onStop() {}
    }

    /**
     * NotificationChannel exists only from API 26, so this is reached only behind the isAtLeastO
     * check in initNotifications; the channel uses the ID CHANNEL_CHAT, a localized name and high
     * importance.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChatChannel(manager: NotificationManagerCompat) {
        manager.createNotificationChannel(
            NotificationChannel(
                "CHANNEL_CHAT", context.getString(R.string.chat_chatChannelName),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    fun init() {
        // runBlocking holds the calling thread until migration finishes, so every later step here
        // sees migrated storage.
        runBlocking { migrationManager.migrate() }
        // The translation refresh is launched and not awaited, so it may still be running while
        // the steps below execute.
        launchScope(dispatchers.mainDispatcher) {
            translationRepository.refresh()
        }
        // Timber output from calls made before this line does not reach the crash-reporting tree
        // planted here.
        initLogging()
        Logger.setLogger(TimberLogger())
        initSdk()
        initNotifications()
        customerCaptainChat.initialize(context, sendBirdProvider.appId, OriginPrefix.CUSTOMER)
        sendBirdInitializer.initialize()
        subscribeInAppMessages()
        initAnalytics()
        userUpdateManager.refresh()
        applicationLifecycleListener.addListener(lifecycleCallbacks)
        forceUserRemovingUseCase.run()

        if (!applicationConfig.runningSuperapp) {
            // Outside the super app, pay and loyalty dependencies are set up here
            SdkInitializer.setDependencies { calvatorPayDependencies }
            ComponentHolder.init(loyaltyDependencies)
        }
    }

    private fun initAnalytics() {
        AdjustCareem.addSessionPartnerParameter("braze_device_id", appboy.deviceId)
        activityLifecycleListener.register(AdjustActivityCallbacks())
        val pushToken = appboy.appboyPushMessageRegistrationId
        // Adjust receives a push token only when Braze reports a non-null registration ID.
        if (pushToken != null) {
            AdjustCareem.setPushToken(pushToken, context.applicationContext)
        }
    }

    private fun subscribeInAppMessages() {
        appboyInAppMessageManager.ensureSubscribedToInAppMessageEvents(context.applicationContext)
    }

    private fun initSdk() {
        ScreenSizes.initialize(context.applicationContext)
    }

    private fun initNotifications() {
        ChatSdk.setNotificationController(chatNotificationController)

        if (BuildVersion.isAtLeastO()) {
            val manager = NotificationManagerCompat.from(context.applicationContext)
            createChatChannel(manager)
        }
    }

    private fun initLogging() {
        val treeForest = CrashReportingTree(analyticsProvider.crashReporters)
        Timber.plant(treeForest)
    }
}
