/*
 * Handles Braze notification broadcasts and passes each one to the navigator of the mini-app
 * startup component it belongs to. onReceive first injects the component map, then compares the
 * action with three action strings prefixed by the package name and calls the matching handler.
 * findMiniApp picks the component from the intent's extras.
 */
package com.calvator.superapp.core.push.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.push.fcm.SyncConfigHolder
import app.core.service2.PushModule
import app.miniapp2.MiniApp
import app.component.AppStartupComponent
import javax.inject.Inject

class BrazeNotificationEventReceiver : BroadcastReceiver() {

    @JvmSuppressWildcards
    @Inject lateinit var miniApps: Map<MiniApp, AppStartupComponent>

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs on every broadcast, before any handler reads miniApps, and it requires
        // the application context to implement SyncConfigHolder.
        PushModule
            .builder()
            .setSyncConfig((context.applicationContext as SyncConfigHolder).syncConfig)
            .build()
            .inject(this)

        val pushReceived = context.packageName + ".intent.APPBOY_PUSH_RECEIVED"
        val notificationOpened = context.packageName + ".intent.APPBOY_NOTIFICATION_OPENED"
        val pushDeleted = context.packageName + ".intent.APPBOY_PUSH_DELETED"
        // An action that matches none of the three strings is ignored.
        when (intent.action) {
            pushReceived -> onPushReceived(intent)
            notificationOpened -> onNotificationOpened(context, intent)
            pushDeleted -> onPushDeleted(intent)
        }
    }

    fun onPushDeleted(intent: Intent) {
        findMiniApp(intent)?.navigator?.onNotificationOpened(intent)
    }

    fun onNotificationOpened(context: Context, intent: Intent) {
        findMiniApp(intent)?.navigator?.onNotificationReceived(context, intent)
    }

    fun onPushReceived(intent: Intent) {
        if (intent.getStringExtra("uri") != null) {
            findMiniApp(intent)
                ?.navigator
                ?.onNotificationDismissed(intent)
        }
    }

    fun findMiniApp(intent: Intent): AppStartupComponent? {
        // Without the extra bundle no component is returned, even when only one mini app exists.
        val extra = intent.getBundleExtra("extra") ?: return null
        val uri = intent.extras?.getString("uri", "") ?: ""
        // A uri with a listed scheme and the host inbox counts as internal and goes to Platform
        // whatever app_id says; otherwise a missing app_id falls back to ride hailing.
        val appId =
            if (isInternalUri(uri)) {
                MiniApp.Platform.pushNotificationAppId
            } else {
                extra.getString("app_id", MiniApp.RideHailing.pushNotificationAppId)
            }

        return if (miniApps.size == 1) {
            miniApps.values.first()
        } else {
            miniApps.entries.find { it.key.pushNotificationAppId == appId }?.value
        }
    }

    // True for links to the inbox or newsfeed screens.
    fun isInternalUri(uri: String): Boolean {
        val uri: Uri = Uri.parse(uri)
        val schemes = listOf("calvator", "careemfood")
        val hosts = listOf("inbox", "newsfeed")
        val paths = listOf("/newsfeed")

        // A path of /newsfeed counts under any scheme or host, while a listed host counts only
        // together with a listed scheme; an empty uri matches nothing.
        return (schemes.contains(uri.scheme) && hosts.contains(uri.host)) || paths.contains(uri.path)
    }
}
