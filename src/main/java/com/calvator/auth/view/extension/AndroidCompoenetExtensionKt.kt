/*
 * Extension functions that swap or stack fragments in an activity container, each with one
 * fragment transaction and custom animations. replaceFragment swaps without a back-stack entry,
 * while add and addAndDetach push onto the back stack, so Back reverses them. The Activity
 * overloads act only when the receiver is an AppCompatActivity, because supportFragmentManager is
 * reached through that type.
 */
@file:JvmName("AndroidCompoenetExtensionKt")

package com.calvator.auth.view.extension

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.calvator.auth.view.R

fun AppCompatActivity.replaceFragment(fragment: Fragment, containerId: Int) {

    val transaction =
        supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.on_board_enter_animation,
        R.anim.on_board_exit_animation,
        R.anim.on_board_pop_enter_animation,
        R.anim.on_board_pop_exit_animation
    )
    // Tagged with the simple class name so the fragment can be found by tag. With no back-stack
    // entry, Back does not restore the fragment it replaced.
    transaction.replace(
        containerId,
        fragment,
        fragment.javaClass.simpleName
    )
    transaction.commit()
}

fun Activity.add(
    fragment: Fragment,
    resId: Int,
    enter: Int = R.anim.on_board_enter_from_bottm,
    exit: Int = 0,
    popEnter: Int = 0,
    popExit: Int = R.anim.exit_from_top_pop
) {
    // Any other Activity is ignored. By default the fragment enters from the bottom and only the
    // pop-exit animation is set.
    if (this is AppCompatActivity)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .addToBackStack("back_stack")
            .add(resId, fragment, fragment.javaClass.name).commit()
}

fun AppCompatActivity.addAndDetach(fragment: Fragment,
                                   resId: Int,
                                   fragmentToDetach: Fragment,
                                   enter: Int,
                                   exit: Int,
                                   popEnter: Int,
                                   popExit: Int) {
    // Detaching in the same transaction keeps the old fragment instance but tears down its view.
    // Popping the back stack removes the added fragment and reattaches the old one.
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(enter, exit, popEnter, popExit)
        .addToBackStack("back_stack")
        .add(resId, fragment, fragment.javaClass.name)
        .detach(fragmentToDetach)
        .commit()
}

fun Activity.addAndDetach(fragment: Fragment,
                                   resId: Int,
                                   fragmentToDetach: Fragment,
                                   enter: Int,
                                   exit: Int,
                                   popEnter: Int,
                                   popExit: Int) {
    // The smart cast makes this call go to the AppCompatActivity overload rather than back into
    // this function.
    if (this is AppCompatActivity)

        this.addAndDetach(fragment,resId,fragmentToDetach,enter,exit,popEnter,popExit)
}
