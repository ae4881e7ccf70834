/*
 * Shows a 3-D Secure verification page in a WebView and reports the outcome back to the previous
 * screen through an activity-scoped VerificationViewModel. When the view is created, it sets the
 * shared state to Failure, switches the window to resize mode and loads the url passed in the
 * arguments. A page redirect to the "calvator" scheme is caught by the WebViewClient and turned
 * into HtmlPayload or Success, and then the fragment pops itself with onBackPressed. onDestroyView
 * undoes the window change and detaches the client.
 */
package com.calvator.now.app.presentation.screens.wallet.addCardVerification

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import app.core.client.main.R
import app.injection.wallet.VerificationResult
import app.injection.wallet.VerificationViewModel
import app.injection.wallet.WalletEvent
import kotlinx.android.synthetic.main.fragment_add_card_verification.*

class AddingCardVerificationWith3dsFragment : Fragment() {

    // Soft input mode the activity had before this screen changed it; it stays null until
    // onViewCreated runs, and it is only restored when it was captured.
    private var originalSoftInputMode: Int? = null

    // Read once from the arguments filled by VerificationArgsProvider; it is null when no
    // arguments were set.
    private val verificationUrl: String? by lazy { arguments?.getString(ARGS_KEY_URL) }

    // Scoped to the activity, so the screen that opened this one reads the same instance and sees
    // the state written here; it throws if the fragment is not attached.
    private val sharedViewModel: VerificationViewModel by lazy {
        val activity = this.activity ?: throw IllegalStateException(
            "You can not get shared view model, because Activity is not attached to fragment")
        ViewModelProviders.of(activity).get(VerificationViewModel::class.java)
    }

    private fun handleCallbackUri(uri: Uri) {
        val payload = uri.getQueryParameter("payload")
        if (!TextUtils.isEmpty(payload)) {
            sharedViewModel.state = VerificationResult.HtmlPayload(payload ?: "")
        } else {
            sharedViewModel.state = VerificationResult.Success
        }

        // Returning to the previous screen is what makes it read the state set above.
        activity?.onBackPressed()
    }

    private fun setupToolbar() = toolbar.apply {
        setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_card_verification, container, false)


    override fun onDestroyView() {
        // Detached before teardown so that late callbacks, which touch progress_bar and can call
        // handleCallbackUri, stop firing.
        web_view.webViewClient = null
        super.onDestroyView()
        originalSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before the mode is changed below, so onDestroyView can put it back.
        originalSoftInputMode = activity?.window?.attributes?.softInputMode

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The default outcome, so leaving through the toolbar or back without any callback reports
        // Failure.
        sharedViewModel.state = VerificationResult.Failure

        setupToolbar()

        web_view.apply {
            // The verification page needs JavaScript, which is why SetJavaScriptEnabled is
            // suppressed.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true keeps the WebView from trying to load the "calvator" scheme itself.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val uri = request.url
                    if (uri?.scheme == "calvator") {
                        handleCallbackUri(uri)
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }

                // The older String overload applies the same scheme check, for platform versions
                // that do not call the request-based overload.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    if (uri?.scheme == "calvator") {
                        handleCallbackUri(uri)
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }

                // Hides the spinner and reveals the WebView once a page has loaded.
                override fun onPageFinished(view: WebView, url: String) {
                    progress_bar.visibility = View.GONE
                    view.visibility = View.VISIBLE
                    super.onPageFinished(view, url)
                }

                // On a load error only the spinner is hidden; the WebView's visibility is left as
                // it was.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    progress_bar.visibility = View.GONE
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    progress_bar.visibility = View.GONE
                    super.onReceivedError(view, request, error)
                }
            }

            loadUrl(verificationUrl)
        }
    }

    companion object {
        private const val ARGS_KEY_URL = "add_card_verification_url"

        fun argsFor(data: WalletEvent.ShowVerificationUrl): NavDirections {
            return VerificationArgsProvider(data)
        }

        /**
         * Carries the url under ARGS_KEY_URL and uses the event's id as the navigation action.
         */
        private class VerificationArgsProvider( private val data: WalletEvent.ShowVerificationUrl): NavDirections {

            override fun getArguments(): Bundle {
                return Bundle().apply {
                    putString(ARGS_KEY_URL, data.url)
                }
            }

            override fun getActionId(): Int {
                return data.id
            }

        }
    }
}
