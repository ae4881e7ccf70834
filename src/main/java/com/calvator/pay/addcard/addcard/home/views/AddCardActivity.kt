/*
 * Runs the add-card screen: a WebView shows a bundled HTML page with JavaScript enabled, and the
 * injected presenter drives it through the view callbacks this activity implements. The presenter
 * is attached before the layout is inflated, so the view methods that read binding work only from
 * presenter.onStart onward. Page-finished and load-error events both go to
 * presenter.onPageFinished. Results from the verification and success screens return through
 * onActivityResult to the presenter, which ends the flow by calling finishWithCard.
 */
package com.calvator.pay.addcard.addcard.home.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.LocaleAwareActivity
import app.cardverify.binding.AnimationRes
import app.res.strings.LayoutIds
import app.cardverify.binding.StringIds
import app.cardverify.binding.ViewIds
import app.databinding.AddCardBinding
import pay.addcard.di.getDependencyModule
import app.core.threedsauth.AddCardPresenter
import app.core.threedsauth.ThreeDsAuthView
import app.wallet.pay.addcard.flow.add.tooltip.TooltipSheet
import app.resources6.DependencyModule
import app.core.sheet.BottomSheetFragment
import app.core.util.hide
import app.core.util.show
import com.calvator.pay.addcard.addcard.home.models.Card
import com.calvator.pay.addcard.addcard.success.views.AddCardSuccessActivity
import com.calvator.pay.core.api.responsedtos.ThreeDsAuthRequest
import com.calvator.pay.core.views.ThreeDSVerificationActivity
import org.koin.android.ext.android.inject

/**
 * Most overrides are final; subclasses can change only modules, showMainView, hideProgress,
 * onDestroy and the two empty hooks.
 */
open class AddCardActivity : LocaleAwareActivity(), ThreeDsAuthView {

    companion object {
        /**
         * Plain intent with no extras; callers get the card from the CARD_DATA extra when the
         * result is RESULT_OK.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AddCardActivity::class.java)
        }
    }

    private lateinit var binding: AddCardBinding
    /**
     * Resolved lazily by Koin on first access; the same instance also serves as the page's
     * JavaScript bridge.
     */
    private val presenter: AddCardPresenter by inject()

    final override fun showAuthRequest(threeDsAuthRequest: ThreeDsAuthRequest, transactionReference: String) {
        // The result comes back through onActivityResult, which passes request code 11 to the
        // presenter unchanged.
        startActivityForResult(ThreeDSVerificationActivity.createIntent(this, threeDsAuthRequest, transactionReference), 11)
    }

    final override fun showLoading() {
        // Wrapped in runOnUiThread, so it can be called from any thread, such as the background
        // thread that JavaScript bridge calls arrive on.
        runOnUiThread {
            binding.mainView.visibility = View.GONE
            binding.addCardLoadingView.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space in the action bar, unlike GONE.
            binding.actionBar.backButton.visibility = View.INVISIBLE
            binding.verificationSpinner.startAnimation(AnimationUtils.loadAnimation(this, AnimationRes.rorate_indefinitely))
        }
    }

    override val modules: List<DependencyModule>
        get() = listOf(getDependencyModule())


    final override fun showExpiryHint() {
        BottomSheetFragment.show(this, TooltipSheet(this, LayoutIds.sheet_expiry_date_tooltip, ViewIds.got_it_button, ViewIds.close))
    }

    final override fun hideLoading() {
        runOnUiThread {
            binding.mainView.visibility = View.VISIBLE
            binding.verificationSpinner.clearAnimation()
            binding.actionBar.backButton.show()
            binding.addCardLoadingView.visibility = View.GONE
        }
    }

    /**
     * Unlike showLoading, this is not posted to the UI thread, so callers must already be on it;
     * hideProgress below works the same way.
     */
    override fun showMainView() {
        binding.mainView.show()
    }

    override fun hideProgress(){
        binding.addCardProgress.hide()
    }


    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter receives every request code, including 11 from verification and 2 from
        // success.
        presenter.onActivityResult(requestCode, resultCode, data)
    }


    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_add_card)
        // The android_asset path serves this page from the app's assets folder.
        binding.addCardWebview.loadUrl("file:///android_asset/add-card-home.html")
        val webSettings: WebSettings = binding.addCardWebview.settings
        webSettings.javaScriptEnabled = true
        presenter.onStart()
        // Subclass hook; the binding exists and the presenter has started by this point.
        onBindingReady()
        binding.actionBar.actionBarTitle.text = getString(StringIds.add_card_title)
        binding.actionBar.backButton.setOnClickListener {
            onBackPressed()
        }
        // Page scripts reach the presenter as window.JSInterface, and only its
        // @JavascriptInterface methods are callable.
        binding.addCardWebview.addJavascriptInterface(presenter, "JSInterface")
        binding.addCardWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                presenter.onPageFinished()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A load error is reported the same way as a finished page, so the presenter is
                // told either way; it may be told more than once.
                presenter.onPageFinished()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity itself.
        presenter.onDestroy()
        super.onDestroy()
    }

    final override fun showRequestFailedError() {
        runOnUiThread {
            // The dialog has only an OK button, which just dismisses it and leaves the screen
            // open.
            val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(getString(StringIds.error_text))
            alertDialog.setMessage(getString(StringIds.add_card_general_failure))
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(StringIds.ok_text), DialogDismissListener)
            alertDialog.show()
        }
    }

    final override fun showSuccess() {
        // Subclass hook that runs before the success screen is launched.
        onBeforeSuccess()
        startActivityForResult(Intent(this, AddCardSuccessActivity::class.java), 2)
    }


    final override fun showCvvHint() {
        BottomSheetFragment.show(this, TooltipSheet(this, LayoutIds.sheet_cvv_tooltip, ViewIds.got_it_button, ViewIds.close))
    }

    final override fun finishWithCard(card: Card?) {
        // Returns RESULT_OK even when card is null.
        setResult(Activity.RESULT_OK, Intent().putExtra("CARD_DATA",card))
        finish()
        // Zero animation ids close the screen with no transition.
        overridePendingTransition(0, 0)
    }

    open fun onBeforeSuccess() {}

    open fun onBindingReady() {}
}
