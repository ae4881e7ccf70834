/*
 * Screen that posts an issuer form for card authentication and returns the outcome to whoever
 * started it. onCreate reads the request and transaction id from the launching intent, then has
 * the view post the form. The view calls back through the PayD3sCallback methods, and
 * onThreeDsResult finishes with RESULT_OK carrying a ThreeDsVerification. Back presses are sent as
 * analytics events before the screen closes.
 */
package com.calvator.pay.core.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.LocaleAwareActivity
import app.resources6.DependencyModule
import app.res.strings.LayoutIds
import app.resources6.StringResources
import app.pay.databinding.ThreeDsBindingBase
import app.redirect.ThreeDsRedirect
import app.threeds.ThreeDsVerification
import app.core.util.hide
import app.core.util.show
import app.payments.events.EventListener
import app.payments.events.PayEventType
import app.payments.events.PayEvent
import app.payments.events.ProductArea
import app.pellevo.PayD3sCallback
import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest
import com.calvator.pay.d3s.PayD3sView
import org.koin.android.ext.android.inject

class ThreeDSVerificationActivity : LocaleAwareActivity(), PayD3sCallback {
  private lateinit var binding: ThreeDsBindingBase
  private lateinit var threeDsAuthRequest: ThreeDsAuthRequest
  /**
   * Falls back to an empty string when the TRANSACTION_ID extra is missing, and that value still
   * goes into the returned result.
   */
  private lateinit var transactionId: String
  private val eventListener by inject<EventListener>()
  private val threeDsRedirect by inject<ThreeDsRedirect>()

  companion object {
    const val REDIRECTION_DATA = "REDIRECTION_DATA"
    const val VERIFICATION_REQUEST_DATA = "VERIFICATION_REQUEST_DATA"
    const val TRANSACTION_ID = "TRANSACTION_ID"

    // readIntentData reads these same two extras, so their keys and types must stay in step.
    fun createIntent(
      context: Context,
      redirectionData: ThreeDsAuthRequest,
      transactionId: String,
    ) = Intent(context, ThreeDSVerificationActivity::class.java).apply {
      putExtra(REDIRECTION_DATA, redirectionData)
      putExtra(TRANSACTION_ID, transactionId)
    }
  }

  override val modules: List<DependencyModule>
    get() = emptyList()

  /**
   * The bar is visible only for values from 1 to 99; for example, 0 and 100 both hide it.
   */
  override fun updateProgress(progress: Int) {
    binding.progress.progress = progress
    if (progress < 1 || progress > 99) {
      binding.progress.hide()
    } else {
      binding.progress.show()
    }
  }

  /**
   * Must run before postForm in onCreate, since the lateinit request is read there. A missing
   * REDIRECTION_DATA extra makes the non-null cast throw.
   */
  private fun readIntentData() {
    intent?.let {
      threeDsAuthRequest = it.getSerializableExtra(REDIRECTION_DATA) as ThreeDsAuthRequest
      transactionId = it.getStringExtra(TRANSACTION_ID) ?: ""
    }
  }

  override fun showView(view: PayD3sView) {
  }

  override fun onThreeDsResult(md: String, paRes: String) {
    finishWithResult(md, paRes)
  }

  override fun showError(errorCode: Int, description: String, failingUrl: String) { }

  /**
   * Packs the transaction id, paRes and md into one ThreeDsVerification under
   * VERIFICATION_REQUEST_DATA.
   */
  private fun finishWithResult(md: String, paRes: String) {
    val intent = Intent()
    intent.putExtra(VERIFICATION_REQUEST_DATA, ThreeDsVerification(transactionId, paRes, md))
    setResult(Activity.RESULT_OK, intent)
    this.finish()
  }

  private fun trackBackPressed() {
    val pageType = PayD3sView.tag
    val map = mapOf(
      "screen_name" to pageType,
      "event_category" to ProductArea.WalletHome,
      "event_action" to "3ds_card_back_pressed",
      "event_label" to "3ds_card_back_pressed"
    )
    eventListener.onEvent(
      PayEvent(PayEventType.ADD_CARD_3DS,
        "3ds_card_back_pressed", map))
  }

  override fun dismiss() {
    finish()
  }

  /**
   * The toolbar back button also routes here, so both back paths are logged before the default
   * handling closes the screen.
   */
  override fun onBackPressed() {
    trackBackPressed()
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this,
      LayoutIds.activity_three_dsverification)
    readIntentData()
    binding.actionBar.actionBarTitle.text = getString(StringResources.card_auth_required)
    binding.actionBar.backButton.setOnClickListener {
      onBackPressed()
    }
    binding.threeDsView.setAuthorizationListener(this)
    binding.threeDsView.postForm(
      threeDsAuthRequest.issuerUrl, threeDsAuthRequest.md,
      threeDsAuthRequest.paRequest, threeDsRedirect.getRedirectUrl())
  }
}
