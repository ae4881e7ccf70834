package app.presentation.screens

import androidx.fragment.app.Fragment

/**
 * The empty screen that NavigationTarget.FragmentTarget.FixedFragmentTarget.DefaultFragment adds to
 * the back stack (under its canonical class name) ahead of a filter sheet, so FilterBottomSheet can
 * pop back to it when the sheet closes. It has no view, so the screen beneath stays visible.
 */
class DefaultScreenFragment : Fragment()
