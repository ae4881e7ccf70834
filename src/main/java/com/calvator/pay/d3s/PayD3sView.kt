/*
 * Runs a 3-D Secure challenge inside a WebView. postForm builds a URL-encoded POST body from MD,
 * PaReq and a callback URL sent as TermUrl, then posts it to the issuer page. After each page
 * becomes visible, injected JavaScript sends the page HTML back through the D3SJS bridge. That
 * HTML is parsed on a new thread for a form posting to the callback URL, and MD and PaRes are read
 * from its inputs. The shared finished flag, reset by postForm, lets each postForm call report a
 * result at most once, while errors, progress and dismissal go to the listener.
 */
package com.calvator.pay.d3s

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.SdkInitializer
import app.redirect.ThreeDsRedirect
import app.threeds.analytics.ThreeDsAnalytics
import app.pellevo.FormScanner
import app.pellevo.PayD3sCallback
import org.koin.core.component.KoinComponent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import java.util.regex.Pattern

class PayD3sView(context: Context, attrs: AttributeSet) : WebView(context, attrs), KoinComponent {

    companion object {
        var tag = "pay_d3s_view"
        /**
         * Captures the first whole input tag whose name is exactly "MD" in double quotes; DOTALL
         * lets the match span line breaks.
         */
        val mdInputPattern = Pattern.compile(
            ".*?(<input[^<>]* name=\\\"MD\\\"[^<>]*>).*?", Pattern.DOTALL
        )
        val paresInputPattern = Pattern.compile(
            ".*?(<input[^<>]* name=\\\"PaRes\\\"[^<>]*>).*?", Pattern.DOTALL
        )
        /**
         * Lazily captures the text between the first ' value="' and the next double quote, so
         * <input name="MD" value="abc"> yields abc.
         */
        val valuePattern = Pattern.compile(".*? value=\\\"(.*?)\\\"", Pattern.DOTALL)
    }

    private val d3sHtmlParser: FormScanner by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FormScanner>()
    }

    private val threeDSEventListener: ThreeDsAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ThreeDsAnalytics>()
    }

    private val threeDsCallbackUrlProvider: ThreeDsRedirect by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ThreeDsRedirect>()
    }

    /**
     * Used both as the TermUrl field and as a case-insensitive substring to recognise callback
     * requests and forms.
     */
    private var threeDsCallbackUrl: String

    /**
     * Shared by the UI thread, the JavaScript bridge and the parse threads; true once a PaRes has
     * been delivered.
     */
    private val finished = AtomicBoolean()

    init {
        // Must run before the next line, which makes the first Koin lookup through the lazy
        // provider.
        SdkInitializer.init(context.applicationContext as Application)
        threeDsCallbackUrl = threeDsCallbackUrlProvider.getRedirectUrl()
        configureWebView()
    }

    private var authorizationListener: PayD3sCallback? = null

    fun setAuthorizationListener(listener: PayD3sCallback?) {
        authorizationListener = listener
    }

    fun postForm(
        url: String?, md: String?, paReq: String?, termUrl: String? = null
    ) {
        finished.set(false)
        threeDSEventListener.trackScreenOpened(PayD3sView.tag)
        authorizationListener?.showView(this)
        // A null or empty termUrl keeps the current callback URL; a non-empty one replaces it for
        // this and later calls.
        termUrl?.takeIf {
            it.isNotEmpty()
        }?.also {
            this@PayD3sView.threeDsCallbackUrl = it
        }

        // Without MD the body omits that field and an analytics event is recorded; values are
        // form-encoded, so "a b" becomes "a+b".
        val data = try {
            md?.let {
                String.format(
                    Locale.US,
                    "MD=%1\$s&TermUrl=%2\$s&PaReq=%3\$s",
                    URLEncoder.encode(it, "UTF-8"),
                    URLEncoder.encode(threeDsCallbackUrl, "UTF-8"),
                    URLEncoder.encode(paReq, "UTF-8")
                )
            } ?: kotlin.run {
                threeDSEventListener.trackEmptyMd()
                String.format(
                    Locale.US,
                    "TermUrl=%1\$s&PaReq=%2\$s",
                    URLEncoder.encode(threeDsCallbackUrl, "UTF-8"),
                    URLEncoder.encode(paReq, "UTF-8")
                )
            }
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }.toByteArray()
        postUrl(url, data)
    }


    /**
     * Starts a new thread per page; threads that pass the check together can both parse, and
     * parseHtml's compareAndSet keeps delivery to one.
     */
    fun parseInBackground(html: String) {
        Thread {
            if (!finished.get()) {
                parseHtml(html)
            }
        }.start()
    }

    fun configureWebView() {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        addJavascriptInterface(JsBridge(), "D3SJS")
        webViewClient = object : WebViewClient() {
            private fun isCallbackUrl(url: String): Boolean {
                // Matches when the callback URL appears anywhere in the URL, ignoring case.
                return url.toLowerCase().contains(threeDsCallbackUrl.toLowerCase())
            }

            // Asks the page to hand its html element's innerHTML to JsBridge.processHTML, unless a
            // result was already delivered.
            override fun onPageCommitVisible(view: WebView, url: String) {
                if (!finished.get()) {
                    view.loadUrl(
                        String.format(
                            "javascript:window.%s.processHTML(document" + ".getElementsByTagName('html')[0].innerHTML);", "D3SJS"
                        )
                    )
                }
                super.onPageCommitVisible(view, url)
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                // Errors on other URLs are reported; on the callback URL only a timeout dismisses
                // the view and all other codes are ignored.
                if (!isCallbackUrl(failingUrl)) {
                    threeDSEventListener.trackErrorReceived(errorCode)
                    authorizationListener?.showError(errorCode, description, failingUrl)
                } else {
                    when (errorCode) {
                        ERROR_TIMEOUT ->
                            authorizationListener?.dismiss()
                        else -> {
                        }
                    }
                }
            }

            override fun shouldInterceptRequest(
                view: WebView, url: String
            ): WebResourceResponse? {
                return when {
                    isCallbackUrl(url) -> {
                        // Delay loading of the callback URL
                        try {
                            // This callback runs off the UI thread, so the pause holds only the
                            // callback request; returning null lets WebView load it normally.
                            Thread.sleep(1500)
                        } catch (e: InterruptedException) {
                        }
                        null
                    }
                    else -> null
                }
            }
        }
        this.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                authorizationListener?.updateProgress(newProgress)
            }
        }
    }

    fun parseHtml(html: String) {
        // Pages without a form posting to the callback URL are ignored silently.
        if (!d3sHtmlParser.hasPostbackForm(html, threeDsCallbackUrl)) {
            return
        }

        val formAction = d3sHtmlParser.findFormAction(html, threeDsCallbackUrl)
        // The MD and PaRes regexes below search this returned string for input tags.
        if (formAction.isEmpty()) {
            threeDSEventListener.trackEmptyData()
            return
        }
        // Stays empty when no MD input exists, so the result can carry an empty MD.
        var md = ""
        val mdInputMatcher = mdInputPattern.matcher(formAction)
        if (mdInputMatcher.find()) {
            md = mdInputMatcher.group(1)
            val inputMatcher = valuePattern.matcher(md)
            if (inputMatcher.find()) {
                md = inputMatcher.group(1)
            }
        }

        val paresInputMatcher = paresInputPattern.matcher(formAction)
        if (paresInputMatcher.find()) {
            val paresInput = paresInputMatcher.group(1)
            val inputMatcher: Matcher = valuePattern.matcher(paresInput)
            if (inputMatcher.find()) {
                val paRes = inputMatcher.group(1)
                // Only the first thread to flip the flag calls onThreeDsResult; later ones return
                // without reporting.
                if (finished.compareAndSet(false, true)) {
                    authorizationListener?.onThreeDsResult(md, paRes)
                }
                return
            }
        }
        // Reached when no PaRes input, or no value in it, is found.
        threeDSEventListener.trackEmptyPares()
    }

    /**
     * Exposed to page JavaScript as window.D3SJS; only the annotated method is callable, and it
     * runs off the UI thread.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun processHTML(html: String) {
            parseInBackground(html)
        }

    }
}
