/*
 * Confirmation screen shown once a password-reset challenge has passed. onCreateView inflates the
 * binding and only then calls setupViews, which reads it to configure the action bar and the login
 * button. The back arrow and the "go back to login" button both remove the fragment, but only the
 * button restores the adjust-resize input state first. onResume hides the input state each time
 * the screen returns to the foreground.
 */
package com.calvator.identity.view.recovery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvator.auth.view.databinding.IdpFragmentPasswordResetSuccessBinding
import com.calvator.identity.view.common.fragment.BaseOnboardingScreenFragment
import com.calvator.identity.view.common.fragment.removeFragment
import com.calvator.identity.view.common.fragment.setInputStateHidden
import com.calvator.identity.view.common.fragment.setInputStatetoAdjustResize

class ChallengePassedFragment : BaseOnboardingScreenFragment() {

    private lateinit var binding: IdpFragmentPasswordResetSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must be assigned before setupViews runs, since every setup step reads it;
        // attachToRoot is false because the returned root is attached by the fragment manager.
        binding = IdpFragmentPasswordResetSuccessBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    fun setupViews() {
        setupActionBar()
        binding.btnGoBackLogin.setOnClickListener {
            // Undoes the hidden input state set in onResume, so the screen beneath resizes for the
            // keyboard again once this one is gone.
            setInputStatetoAdjustResize()
            removeFragment()
        }
    }

    fun setupActionBar() {
        binding.actionBarView
            .showActionBar()
            .setActionBarBackGroundColor(com.calvator.auth.view.R.color.white_color)
            .setActionBarTitle("")
            .showActionBarBackButton()
            .setActionBarBackButtonResource(com.calvator.auth.view.R.drawable.action_bar_arrow)
            .setBackOnClickListener {
                // Unlike the login button, the back arrow removes the fragment without resetting
                // the input state.
                removeFragment()
            }
    }

    override fun onResume() {
        super.onResume()
        setInputStateHidden()
    }

    companion object {
        const val SCREEN_NAME = "reset_password_link_sent"
    }
}
