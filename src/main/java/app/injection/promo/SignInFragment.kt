/*
 * Runs the sign-in prompt screen as the SignInView of an injected SignInPresenterContract. The
 * factory stores the title and description string resources in arguments, and onViewCreated reads
 * them back by the same keys. onViewCreated also sends both button clicks to the presenter and
 * maps the close icon to back navigation. The presenter then drives navigation through the view
 * methods, each of which starts an activity for result with its own request code.
 */
package app.injection.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import app.core.config.OnboardingDestination
import app.discover.CreateUserFromSuperAppUseCase
import app.R
import app.analytics.adjust.TrackerGroup
import app.android.finishOk
import app.android.isRtl
import app.presentation.base.BaseFragment
import app.ui.extensions.setTextRes
import app.view.click.isRtl
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInFragment : BaseFragment(), SignInView {
    @Inject lateinit var component: TrackerGroup
    @Inject lateinit var presenter: SignInPresenterContract
    @Inject lateinit var createUserFromSuperAppUseCase: CreateUserFromSuperAppUseCase

    /**
     * Fills the lateinit fields above; onViewCreated reads presenter, so reading it before this
     * runs throws UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun closeActivity() {
        // Called once the user is signed in: the caller gets RESULT_OK. Does nothing when the
        // fragment has no activity.
        activity?.finishOk()
    }

    override fun launchLoginWithPrompt() {
        // Skipped when there is no context. Request code 0 tells this launch apart from
        // launchLogin's 1 in activity results. Sign-in opens the IdP sign-in screens.
        context?.let {
            startActivityForResult(OnboardingDestination().createIntent(it, Bundle.EMPTY)!!, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 is handled below; a result for launchLogin's code 1 gets nothing
        // beyond the superclass call.
        super.onActivityResult(requestCode, resultCode, data)
        // After an IdP sign-in the app's user is created from its token; the presenter closes the
        // prompt once the user type becomes USER.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so
            // user creation can stop unfinished if the screen goes away.
            lifecycleScope.launch { createUserFromSuperAppUseCase.run() }
        }
    }

    override fun launchLogin() {
        context?.let {
            startActivityForResult(CalvatorLoginActivity.newIntent(it, true, true), 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags change the host activity's window, so they affect the whole activity, not
        // only this fragment's view.
        activity?.window?.let {window ->
            val decorView = window.decorView

            // Hide the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            // Let the layout extend beyond the screen bounds.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_signin, container, false)
    }

    /**
     * Keys written here must match the ones onViewCreated reads; a fragment built without this
     * factory has no arguments and keeps the layout's own texts.
     */
    companion object Factory {
        fun newInstance(@StringRes promoTitleRes: Int, @StringRes signInDescriptionRes: Int): SignInFragment {
            return SignInFragment().apply {
                arguments = Bundle().apply {
                    putInt("signInToContinue", promoTitleRes)
                    putInt("signInDescription", signInDescriptionRes)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            view.findViewById<MaterialButton>(R.id.signInTv).isRtl = !it.isRtl()
        }

        // viewLifecycleOwner, unlike the fragment, ends at onDestroyView, so a recreated view gets
        // a fresh owner on the next onViewCreated.
        presenter.attach(this, viewLifecycleOwner)

        arguments?.let {
            // getInt returns 0 for an absent key, so a bundle missing either key passes 0 to
            // setTextRes.
            view.findViewById<TextView>(R.id.signInToContinueTv).setTextRes(it.getInt("signInToContinue"))
            view.findViewById<TextView>(R.id.signInDescTv).setTextRes(it.getInt("signInDescription"))
        }

        view.findViewById<MaterialButton>(R.id.createAccountTv).setOnClickListener {
            presenter.onCreateAccountClicked()
        }

        view.findViewById<MaterialButton>(R.id.signInTv).setOnClickListener {
            presenter.onSignInClicked()
        }

        view.findViewById<ImageView>(R.id.closeBubbleIv).setOnClickListener {
            // Closing goes through the activity's back handling rather than finishOk.
            activity?.onBackPressed()
        }
    }
}
