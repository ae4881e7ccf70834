/*
 * Replaces a container's fragment, using the fragment's class name as its tag.
 */
package app.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.replaceFragment(@IdRes containerId: Int, fragment: Fragment)
        : FragmentTransaction
{
    // The tag is the canonical class name, so findFragmentByTag can find the fragment later. For
    // local or anonymous classes that name is null.
    return replace(containerId, fragment, fragment.javaClass.canonicalName)
}
