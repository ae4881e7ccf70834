// The shared-view-model lookup the melneto fragments import: the view model scoped to the
// fragment's activity, as ItemBuyingFragment.sharedViewModel does by hand.
package com.calvator.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified VM : ViewModel> Fragment.getSharedViewModel(): VM =
    ViewModelProviders.of(requireActivity()).get(VM::class.java)
