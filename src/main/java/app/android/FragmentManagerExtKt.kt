package app.android

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.BackStackEntry
import timber.log.Timber

/*
 * The FragmentManager back-stack helpers BaseFragmentActivity calls (entryAt, logBackStack), over
 * FragmentBackStack.
 */

fun FragmentManager.entryAt(index: Int): BackStackEntry = FragmentBackStack.entryAt(this, index)

/**
 * Logs the back stack's entry names, bottom first.
 */
fun FragmentManager.logBackStack() = Timber.d("back stack: %s", backStack.joinToString { it.name.orEmpty() })
