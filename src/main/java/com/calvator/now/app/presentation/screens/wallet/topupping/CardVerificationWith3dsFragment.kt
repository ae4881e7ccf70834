/*
 * Runs a card's 3-D Secure check in a web view and hands the outcome back through the
 * activity-scoped VerificationViewModel. onViewCreated switches the window to resize mode and
 * posts the issuer URL, MD and PaReq from the arguments, with this fragment as the web view's
 * listener. The PayD3sCallback methods then swap between the progress bar and the web view.
 * onThreeDsResult stores the result and pops the back stack, and onDestroyView undoes the input
 * mode and listener that onViewCreated set.
 */
package com.calvator.now.app.presentation.screens.wallet.topupping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.shared.client.core.R
import app.injection.wallet.VerificationResult
import app.injection.wallet.VerificationViewModel
import app.injection.wallet.WalletEvent
import app.pellevo.PayD3sCallback
import com.calvator.pay.d3s.PayD3sView
import kotlinx.android.synthetic.main.fragment_card_verification.*

class CardVerificationWith3dsFragment : Fragment(), PayD3sCallback {

    // Scoped to the activity, so the screen that opened this one reads the same instance; it is
    // resolved on first use and throws if no activity is attached at that moment.
    private val sharedViewModel: VerificationViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(VerificationViewModel::class.java)
        } ?: throw IllegalStateException("You can not get shared view model, " +
                "because Activity is not attached to fragment")
    }
    // Stays null when onViewCreated finds no window, and onDestroyView then restores nothing.
    private var savedSoftInputMode:Int? = null

    override fun updateProgress(progress: Int) {
        // The web view is shown once the page has finished loading
        val visible = progress < 0 || progress > 99
        setProgressVisible(visible)
    }

    override fun showView(view: PayD3sView?) {
        setProgressVisible(false)
    }

    override fun dismiss() {
        setProgressVisible(true)
    }

    override fun showError(errorCode: Int, description: String, failingUrl: String) {
        setProgressVisible(true)
    }

    override fun onThreeDsResult(md: String, paResponse: String) {
        finishWithResult(md, paResponse)
    }

    fun finishWithResult(md: String?, paRes: String?) {
        // Null values become empty strings, so the reader always gets non-null md and paResponse;
        // the state is written before popping so the previous screen finds it when its view is
        // recreated.
        sharedViewModel.state = VerificationResult.ThreeDsResult(md = md ?: "", paResponse = paRes ?: "")
        NavHostFragment.findNavController(this).popBackStack()
    }

    // The flag names the web view: true shows it and hides the progress bar, false does the
    // reverse, so one of the two is visible.
    fun setProgressVisible(webViewVisible:Boolean){
        progress_bar.visibility = if(webViewVisible) View.GONE else View.VISIBLE
        web_view.visibility = if(webViewVisible) View.VISIBLE else View.GONE
    }

    fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            // Sends the toolbar's navigation button through the activity's back handling instead
            // of popping the back stack directly.
            requireActivity().onBackPressed()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_verification, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restore the soft input mode the activity had before this screen
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // Clears the listener set in onViewCreated so the web view stops calling back into this
        // fragment.
        web_view.run{
            setAuthorizationListener(null)
            setWebViewClient(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the next line changes the mode; otherwise onDestroyView would restore
        // ADJUST_RESIZE itself.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupToolbar()
        web_view.run {
            setAuthorizationListener(this@CardVerificationWith3dsFragment)
            // Missing arguments arrive as null; the three values come from the Bundle built by
            // VerificationArgs.
            postForm(arguments?.getString(KEY_ISSUER_URL),
                    arguments?.getString(KEY_MD),
                    arguments?.getString(KEY_PA_REQUEST))
        }


    }

    companion object {

        private const val KEY_ISSUER_URL = "card_verification_issuer_url"
        private const val KEY_MD = "card_verification_md"
        private const val KEY_PA_REQUEST = "card_verification_pa_request"

        /**
         * Copies a ShowThreeDs event's fields into the navigation Bundle under the keys
         * onViewCreated reads, and uses the event's id as the navigation action.
         */
        class VerificationArgs(private val data: WalletEvent.ShowThreeDs) : NavDirections {
            override fun getActionId(): Int = data.id

            override fun getArguments(): Bundle =
                Bundle().apply {
                    putString(KEY_ISSUER_URL, data.issuerUrl)
                    putString(KEY_MD, data.md)
                    putString(KEY_PA_REQUEST, data.paRequest)
                }
        }

        fun createArgs(data: WalletEvent.ShowThreeDs): NavDirections = VerificationArgs(data)
    }
}
