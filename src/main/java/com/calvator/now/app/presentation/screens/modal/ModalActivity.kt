/*
 * Modal host that passes back presses to the visible fragment and trims the back stack once a
 * fragment transition ends.
 */
package com.calvator.now.app.presentation.screens.modal

import androidx.fragment.app.Fragment
import org.platform.client.app.R
import app.modal.BaseModalActivity
import app.popup.list.TransitionCallback
import app.android.backStack
import app.android.fragmentByTag
import app.android.logBackStack

class ModalActivity : BaseModalActivity(), TransitionCallback {
    override fun onTransitionFinished(fragment: Fragment) {
        val fragments = supportFragmentManager.fragments
        // last() throws if no fragment has been added yet.
        popBackStackTo(fragments.last(), fragment)
    }

    override fun onBackPressed() {
        supportFragmentManager.logBackStack()
        // With an empty back stack the visible fragment is the one in fragmentHolderLayout;
        // otherwise it is looked up by the top entry's tag.
        val currentFragment = if (supportFragmentManager.backStack.isEmpty()) {
            supportFragmentManager.findFragmentById(R.id.fragmentHolderLayout)
        } else {
            val item = supportFragmentManager.backStack.lastEntry()
            item.fragmentByTag(supportFragmentManager)
        }
        // Default back handling runs only when the fragment does not consume the press.
        if (!isBackHandled(currentFragment)) {
            super.onBackPressed()
        }
    }
}
