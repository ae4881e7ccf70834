/*
 * Builds app-wide collaborators on request: filter states, address location validators, the Play
 * update manager, the in-app message manager, the migration manager and the rating prompt. Most
 * methods construct a new instance on each call. The four building and origin validators it hands
 * out are referenced as objects, so they are shared by every caller. Location validators are built
 * in two steps, because createFullValidator and createRequiredValidator wrap an origin validator
 * that the caller supplies.
 */
package app.di.modules

import android.content.Context
import app.bootstrap.config.ApplicationConfig
import app.domain.managers.FilterState
import app.engagement.AppRatingManager
import app.engagement.RatingPrompt
import app.migration.Migratable
import app.migration.AppVersionProvider
import app.migration.CachedOrderMigration
import app.migration.MigrationManager
import app.migration.PreferenceOrderTutorialMigration
import app.migration.SearchHistoryMigration
import app.storage.PrefsStore
import address.form.AddressFieldsValidator
import address.form.EmptyBuildingValidator
import address.form.LocationValidator
import address.form.OtherTypeValidator
import address.form.ShortBuildingValidator
import address.form.SwitchingLocationValidator
import address.form.ToggleableLocationValidator
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppModule2 {

    /**
     * Each call returns a new FilterState. createOffersFilterState makes a separate one, so the two
     * never share state.
     */
    fun createListingsFilterState(): FilterState =
        FilterState()

    /**
     * This takes the same base validator as createRequiredValidator and differs only in the
     * building check, short here and empty there.
     */
    fun createFullValidator(originValidator: LocationValidator): ToggleableLocationValidator {
        // ShortBuildingValidator is referenced as an object, so every validator built here shares
        // that one instance, and only the SwitchingLocationValidator wrapper is new per call.
        return SwitchingLocationValidator(
            originValidator,
            ShortBuildingValidator
        )
    }

    fun createRequiredValidator(originValidator: LocationValidator): ToggleableLocationValidator {
        return SwitchingLocationValidator(
            originValidator,
            EmptyBuildingValidator
        )
    }

    /**
     * Returns the AddressFieldsValidator object itself, the same instance on every call, and its
     * type fits the originValidator argument of the two methods above.
     */
    fun createRequiredOriginValidator(): LocationValidator = AddressFieldsValidator

    fun createFullOriginValidator(): LocationValidator = OtherTypeValidator

    /**
     * AppUpdateManagerFactory.create builds a fresh manager from the context on every call, so a
     * caller that wants one shared manager must scope it itself.
     */
    fun createAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * getInstance returns the process-wide Appboy singleton. The subscribe call runs before the
     * return, so the caller receives a manager that is already listening for in-app message
     * events.
     */
    fun createInAppMessageManager(context: Context): AppboyInAppMessageManager {
        val manager: AppboyInAppMessageManager = AppboyInAppMessageManager.getInstance()
        manager.ensureSubscribedToInAppMessageEvents(context)
        return manager
    }

    /**
     * MigrationManager receives its arguments by position: the version provider first, then the
     * three migrations in this order. Reordering them here changes which slot each migration
     * fills.
     */
    fun createAppInfoMigrations(
        appInfo: AppVersionProvider,
        toSashaMigration: CachedOrderMigration,
        toMishaMigration: PreferenceOrderTutorialMigration,
        searchHistoryMigration: SearchHistoryMigration
    ): Migratable = MigrationManager(appInfo, toSashaMigration, toMishaMigration, searchHistoryMigration)

    fun createRatingPrompt(applicationConfig: ApplicationConfig, prefManager: PrefsStore): RatingPrompt {
        return AppRatingManager(applicationConfig, prefManager)
    }

    fun createOffersFilterState(): FilterState =
        FilterState()
}
