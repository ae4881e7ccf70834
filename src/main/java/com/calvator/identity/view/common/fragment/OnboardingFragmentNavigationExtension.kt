/*
 * Extension functions that let onboarding fragments add, replace, pop and look up screens through
 * the fragment manager, and set the activity's soft-input mode. Overloads without a container id
 * fall back to the base fragment's containerViewId. Overloads without animation ids use the
 * on_board animation set. Both kinds of overload funnel into the fully parameterised versions.
 * Each transaction tags the fragment with its class simple name, and getFragmentByTag and
 * goBackToFragment take that name as their key. While fragmentManager is null the helpers that use
 * it do nothing.
 */
package com.calvator.identity.view.common.fragment

import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.calvator.auth.core.extension.hideKeyBoard
import com.calvator.auth.view.R

class OnboardingFragmentNavigationExtension

@Suppress("LongParameterList")
internal fun BaseOnboardingScreenFragment.addFragmentOnTopFromBottom(
    fragment: Fragment,
    enterAnimationId: Int,
    exitAnimationId: Int,
    popEnterAnimationId: Int,
    popExitAnimationId: Int
) {
    // Passes on the base fragment's container id, which is read from the arguments on first
    // access, so the arguments must be set by then.
    addFragmentOnTopFromBottom(
        fragment = fragment,
        containerId = containerViewId,
        enterAnimationId = enterAnimationId,
        exitAnimationId = exitAnimationId,
        popEnterAnimationId = popEnterAnimationId,
        popExitAnimationId = popExitAnimationId
    )
}

internal fun BaseOnboardingScreenFragment.addFragmentOnTop(fragment: Fragment) {
    addFragmentOnTop(fragment, containerViewId)
}

internal fun BaseOnboardingScreenFragment.replaceFragment(fragment: Fragment) {
    replaceFragment(fragment, containerViewId)
}

internal fun BaseOnboardingScreenFragment.addFragment(fragment: Fragment, containerId: Int) {
    fragmentManager?.run {
        beginTransaction().apply {
            // Adds no back stack entry, so back press won't undo this; plain commit throws if the
            // host state is already saved.
            add(containerId, fragment, fragment.javaClass.simpleName)
            commit()
        }
    }
}

@Suppress("LongParameterList")
internal fun BaseOnboardingScreenFragment.addFragmentOnTopFromBottom(
    fragment: Fragment,
    containerId: Int,
    enterAnimationId: Int,
    exitAnimationId: Int,
    popEnterAnimationId: Int,
    popExitAnimationId: Int
) {
    fragmentManager?.run {
        beginTransaction().apply {
            // Animations apply only to operations added after this call, so this must precede add;
            // the order is enter, exit, popEnter, popExit.
            setCustomAnimations(
                enterAnimationId, exitAnimationId,
                popEnterAnimationId, popExitAnimationId
            )
            add(containerId, fragment, fragment.javaClass.simpleName)
            // The back stack entry name equals the tag, so goBackToFragment with this simple name
            // can return here.
            addToBackStack(fragment.javaClass.simpleName)
            // Unlike commit, this does not throw after state saving, but the change can be lost if
            // the activity is later restored.
            commitAllowingStateLoss()
        }
    }
}

internal fun BaseOnboardingScreenFragment.replaceFragment(fragment: Fragment, containerId: Int) {
    fragmentManager?.run {
        beginTransaction().apply {
            setCustomAnimations(
                R.anim.on_board_enter_animation, R.anim.on_board_exit_animation,
                R.anim.on_board_pop_enter_animation, R.anim.on_board_pop_exit_animation
            )
            // Replace removes the fragments currently in the container; with no back stack entry,
            // back press does not bring them back.
            replace(containerId, fragment, fragment.javaClass.simpleName)
            commitAllowingStateLoss()
        }
    }
}

internal fun BaseOnboardingScreenFragment.addFragmentOnTop(fragment: Fragment, containerId: Int) {
    // Fills in the standard onboarding animations; the full overload then adds a back stack entry.
    addFragmentOnTop(
        fragment = fragment,
        containerId = containerId,
        enterAnimationId = R.anim.on_board_enter_animation,
        exitAnimationId = R.anim.on_board_exit_animation,
        popEnterAnimationId = R.anim.on_board_pop_enter_animation,
        popExitAnimationId = R.anim.on_board_pop_exit_animation
    )
}

@Suppress("LongParameterList")
internal fun BaseOnboardingScreenFragment.addFragmentOnTop(
    fragment: Fragment,
    containerId: Int,
    enterAnimationId: Int,
    exitAnimationId: Int,
    popEnterAnimationId: Int,
    popExitAnimationId: Int
) {
    fragmentManager?.run {
        beginTransaction().apply {
            setCustomAnimations(
                enterAnimationId, exitAnimationId,
                popEnterAnimationId, popExitAnimationId
            )
            add(containerId, fragment, fragment.javaClass.simpleName)
            addToBackStack(fragment.javaClass.simpleName)
            commitAllowingStateLoss()
        }
    }
}

@Suppress("DEPRECATION")
internal fun BaseOnboardingScreenFragment.setInputStatetoAdjustResize() {
    this.activity?.run {
        // Lets the window resize when the keyboard opens, so inputs stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

@Suppress("DEPRECATION")
internal fun BaseOnboardingScreenFragment.setInputStateHidden() {
    activity?.run {
        // Inside run, this is the activity, so hideKeyBoard receives the activity itself after the
        // mode change.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        hideKeyBoard(this)
    }
}

internal fun BaseOnboardingScreenFragment.removeFragment() {
    // Removal goes through the activity's back handling rather than a transaction; requireActivity
    // throws if the fragment is detached.
    requireActivity().onBackPressed()
}

/**
 * Several instances of one class share a tag here, so only one of them is returned.
 */
internal fun BaseOnboardingScreenFragment.getFragmentByTag(fragment: String): Fragment? =
    fragmentManager?.findFragmentByTag(fragment)

internal fun BaseOnboardingScreenFragment.goBackToFragment(fragment: String) {
    // Flag 0 pops the entries above the named one and keeps it; the pop runs asynchronously and
    // does nothing if the name is absent.
    fragmentManager?.popBackStack(fragment, 0)
}
