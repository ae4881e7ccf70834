/*
 * Runs a card's 3-D Secure check in a PayD3sView web view and returns the result to the hosting
 * activity. newInstance stores the Authorize3ds argument in the bundle. onViewCreated posts the
 * issuer form from that argument and registers this fragment as the listener. The PayD3sCallback
 * methods then switch between the progress bar and the web view until onThreeDsResult finishes the
 * activity with md and paResponse extras. The activity's soft input mode is saved when the view is
 * created and restored when it is destroyed.
 */
package pay.cardverification.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import api.model.Authorize3ds
import app.R
import app.android.finishOk
import app.deeplink.NavigationTarget
import app.presentation.base.BaseFragment
import app.pellevo.PayD3sCallback
import com.calvator.pay.d3s.PayD3sView
import kotlinx.android.synthetic.main.fragment_card_verification.*

class CardVerificationFragment : BaseFragment(), PayD3sCallback {
    // Read lazily from arguments on first use. It is null if the fragment was created without
    // newInstance's bundle, and then null values are passed to postForm.
    private val authArgs: Authorize3ds? by lazy { arguments?.getParcelable<Authorize3ds>(AUTH_3DS_ARGS) }

    private var previousSoftInputMode: Int? = null

    override fun updateProgress(progress: Int) {
        // Content shows only outside 0..99. For example, 50 keeps the progress bar visible, while
        // 100 or a negative value shows the web view.
        showContent(progress < 0 || 99 < progress)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_card_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Saved before switching to adjust-resize so that onDestroyView can restore the activity's
        // previous mode.
        previousSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        web_view.isNestedScrollingEnabled = true
        web_view.setAuthorizationListener(this)
        web_view.postForm(authArgs?.getIssuerUrl(), authArgs?.getMd(), authArgs?.getPaRequest())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // Cleared so the web view stops calling back into this fragment once its view is gone.
        web_view.setAuthorizationListener(null)
    }

    override fun showView(view: PayD3sView?) {
        showContent(false)
    }

    override fun showError(errorCode: Int, description: String, failingUrl: String) {
        showContent(true)
    }

    override fun onThreeDsResult(md: String, paResponse: String) {
        finishWithResult(md, paResponse)
    }

    override fun dismiss() {
        showContent(true)
    }

    override fun setupViews() {

    }

    // Shows the web view when true, the progress bar otherwise.
    private fun showContent(show: Boolean) {
        progress_bar.visibility = if (!show) View.VISIBLE else View.GONE
        web_view.visibility = if (!show) View.GONE else View.VISIBLE
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun finishWithResult(md: String, paResponse: String) {
        val data = Intent().apply {
            // With an empty md no extras are added, yet the activity still finishes with an OK
            // result.
            if (!TextUtils.isEmpty(md)) {
                putExtra("card_verification_md", md)
                putExtra("card_verification_pa_response", paResponse)
            }
        }

        activity?.finishOk(data)
    }

    companion object {
        private const val AUTH_3DS_ARGS = "AUTH_3DS"
        fun newInstance(section: NavigationTarget.LaunchableTarget.OrderTarget.CardVerification): CardVerificationFragment {
            return CardVerificationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AUTH_3DS_ARGS, section.authorize3ds)
                }
            }
        }
    }
}
