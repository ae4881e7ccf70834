/*
 * Shows the screen confirming that a new password was set. onCreateView inflates the binding,
 * wires the go-to-login button, which also styles the action bar, and then starts the success
 * animation. binding is assigned first in onCreateView because every helper reads it.
 */
package com.calvator.identity.view.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvator.auth.di.ClientCallbacks
import com.calvator.auth.view.R
import com.calvator.auth.view.databinding.IdpFragmentCreateNewPasswordSuccessBinding
import com.calvator.identity.events.Analytics
import com.calvator.identity.view.common.fragment.BaseOnboardingScreenFragment
import com.calvator.identity.view.common.fragment.removeFragment

class CreateNewPasswordSuccessFragment : BaseOnboardingScreenFragment() {

    companion object {
        internal const val SCREEN_NAME = "create_new_password_success"
    }

    internal lateinit var analytics: Analytics

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: IdpFragmentCreateNewPasswordSuccessBinding

    private fun playSuccessAnimation() {
        binding.successView.animateIn()
    }


    /**
     * Gives the bar a white background, a blank title and no back button.
     */
    private fun configureActionBar() {
        binding.actionBarView.showActionBar()
            .setActionBarBackGroundColor(R.color.white_color)
            .setActionBarTitle("")
            .hideActionBarBackButton()
    }

    private fun setupGoToLoginButton() {
        configureActionBar()

        binding.btnGoToLogin.setOnClickListener {
            // The fragment is removed before the client callback runs, and the callback is skipped
            // when clientCallbacks is null.
            removeFragment()
            ClientCallbacks.clientCallbacks?.onPasswordReset()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdpFragmentCreateNewPasswordSuccessBinding.inflate(inflater, container, false)
        setupGoToLoginButton()
        playSuccessAnimation()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
