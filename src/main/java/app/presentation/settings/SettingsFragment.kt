/*
 * Drives the settings screen: once the view exists it attaches the presenter, starts an in-app
 * update check and binds each row to a presenter call or a SectionNavigator target. The presenter
 * answers through setPushNotificationsChecked, which sets the switch and installs the listener
 * that asks for confirmation before push is turned on. The update path runs from checkForUpdate
 * through startUpdateFlow to onActivityResult. That last step restarts the check when the
 * immediate update did not finish, so the prompt keeps coming back while an update is offered.
 */
package app.presentation.settings

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.R
import app.android.getDisplayNameSelf
import app.bootstrap.config.ApplicationConfig
import app.deeplink.NavigationTarget
import app.deeplink.SectionNavigator
import app.order.tracking.setOnVeryLongClickListener
import app.presentation.base.BaseFragment
import app.resources.LocaleManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import timber.log.Timber

open class SettingsFragment : BaseFragment(R.layout.fragment_settings), SettingsView {

  @Inject lateinit var presenter: SettingsPresenterContract
  @Inject lateinit var appUpdateManager: AppUpdateManager
  @Inject lateinit var applicationConfig: ApplicationConfig

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    presenter.attach(view = this, lifecycleOwner = viewLifecycleOwner)

    // The check runs on every view creation, so coming back to this screen asks Play again.
    checkForUpdate()

    requireView().findViewById<Toolbar>(R.id.toolbar).apply {
      setNavigationOnClickListener {
        activity?.onBackPressed()
      }
    }

    requireView().findViewById<LinearLayout>(R.id.languageLl).apply {
      setOnClickListener {
        presenter.openLanguageSettings()
      }
    }

    requireView().findViewById<TextView>(R.id.languageValueTv).apply {
      // Shows the locale that LocaleManager currently holds, formatted by getDisplayNameSelf.
      text = LocaleManager.getInstance().locale.getDisplayNameSelf()
    }

    requireView().findViewById<TextView>(R.id.rateUsLl).apply {
      setOnClickListener {
        SectionNavigator.openSections(router, NavigationTarget.ActivityTarget.OpenPlayStore)
      }
    }

    requireView().findViewById<TextView>(R.id.termsConditionsLl).apply {
      setOnClickListener {
        presenter.openUrl(getString(R.string.url_terms_conditions))
      }
    }

    requireView().findViewById<TextView>(R.id.privacyPolicyLl).apply {
      setOnClickListener {
        presenter.openUrl(getString(R.string.url_privacy_policy))
      }
    }

    requireView().findViewById<TextView>(R.id.requestPersonalInfoLl).apply {
      setOnClickListener {
        SectionNavigator.openSections(router, NavigationTarget.LaunchableTarget.HelpTarget.FaqTarget.FaqList)
      }
    }

    requireView().findViewById<TextView>(R.id.versionTv)
      .also {
        // Only the very-long-click handler reaches onVersionClicked; ordinary taps on the version
        // label do nothing.
        it.setOnVeryLongClickListener {
          presenter.onVersionClicked()
        }

        val buildInfo = applicationConfig.buildInfo
        // With versionName 2.1.0 and versionCode 210, the argument is "2.1.0 210", which is
        // inserted into the profileSettings_version string.
        it.text = getString(
          R.string.profileSettings_version,
          buildInfo.versionName + " " + buildInfo.versionCode
        )
      }

  }

  override fun setupViews() {
    // onViewCreated reads presenter, appUpdateManager and applicationConfig, all lateinit, so this
    // injection must have run by then or those reads throw UninitializedPropertyAccessException.
    appComponent.inject(this)
  }

  /**
   * This is the SettingsView entry point for showing the stored push setting on the switch.
   */
  override fun setPushNotificationsChecked(enabled: Boolean) {
    requireView().findViewById<SwitchCompat>(R.id.pushNotificationsSb).apply {
      isChecked = enabled
      // Skips the toggle animation so the switch shows the new state at once.
      requireView().findViewById<SwitchCompat>(R.id.pushNotificationsSb).jumpDrawablesToCurrentState()
      // The listener is installed only after the state is set, so on the first call the value
      // pushed in does not open the confirmation dialog.
      setupPushSwitch()
    }
  }

  private fun setupPushSwitch() {
    requireView().findViewById<SwitchCompat>(R.id.pushNotificationsSb)
        .setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // Turning the switch on saves nothing yet, because only Yes in the dialog calls
        // setPushNotifications(true); turning it off saves at once.
        buildNotificationsDialog()
      } else {
        presenter.setPushNotifications(false)
      }
    }
  }

  /**
   * Returns null and shows nothing when the fragment has no context.
   */
  private fun buildNotificationsDialog(): AlertDialog? {
    return context?.let {
      AlertDialog.Builder(it)
        .setTitle(R.string.profileSettings_screenName)
        .setMessage(R.string.profileSettings_enableNotificationsConfirmation)
        .setPositiveButton(R.string.default_yes) { _, _ ->
          presenter.setPushNotifications(true)
        }
        .setNegativeButton(R.string.default_no) { dialog, _ -> dialog.cancel() }
        // No, or a dismissal, leaves push off, so the switch goes back off.
        .setOnCancelListener { view?.findViewById<SwitchCompat>(R.id.pushNotificationsSb)?.isChecked = false }
        .show()
    }
  }

  /**
   * Only IMMEDIATE updates are offered; DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS is accepted as
   * well, so an immediate update already under way is resumed.
   */
  private fun checkForUpdate() {
    // Only a successful lookup is handled; if the lookup fails, no update prompt appears. A lookup
    // that answers after the user has left this screen starts nothing.
    appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
      if (isAdded && (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
        startUpdateFlow(appUpdateInfo)
      }
    }
  }

  private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
    try {
      // Passing this fragment's startIntentSenderForResult sends the result to onActivityResult
      // here with request code 8962, the code that method matches.
      appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        AppUpdateType.IMMEDIATE,
        this::startIntentSenderForResult,
        8962)
    } catch (e: IntentSender.SendIntentException) {
      // A failed launch is only logged and is not retried.
      Timber.e(e)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The immediate update was not completed, so check for it again
    if (requestCode == 8962 && resultCode != Activity.RESULT_OK) {
      // For example, RESULT_CANCELED after backing out of the update screen reruns the lookup and
      // shows the prompt again while the update is still available and allowed.
      checkForUpdate()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object

}
