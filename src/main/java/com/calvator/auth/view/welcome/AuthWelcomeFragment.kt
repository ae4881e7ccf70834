/*
 * Shows the auth welcome screen and hides the keyboard as soon as the fragment attaches. The
 * mobile-number button hands control back through the listener set by the host, and the
 * btn_login_with_fb text starts FbActivity directly.
 */
package com.calvator.auth.view.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.calvator.auth.util.hideKeyBoard
import com.calvator.auth.view.BaseFragment
import com.calvator.auth.view.FbActivity
import com.calvator.auth.view.R

class AuthWelcomeFragment: BaseFragment() {

    /**
     * The host sets this before the user taps; while it is null, the continue button does nothing.
     */
    var listener: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.apply {
            hideKeyBoard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.auth_welcome_frag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are wired in onViewCreated, so they are attached again each time the view
        // is recreated.
        requireView().findViewById<Button>(R.id.btn_continue_with_mobile_no).setOnClickListener {
            listener?.invoke()
        }

        requireView().findViewById<TextView>(R.id.btn_login_with_fb).setOnClickListener {
            // context is null once the fragment is detached, and the safe call then skips the
            // start.
            context?.startActivity(Intent(context, FbActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
