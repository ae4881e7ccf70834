/*
 * Shows one onboarding page, a title and a description, whose string resources arrive as fragment
 * arguments. newInstance sets these arguments, and onViewCreated reads them back once the views
 * exist.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import app.ui.extensions.setTextRes
import kotlinx.android.synthetic.main.fragment_onboarding.*

/**
 * This is the fragment displayed to the user as part of the onboarding process.
 */
class OnboardingFragment : Fragment() {

    companion object {
        /**
         * Stores both resource ids under the keys text1 and text2, which onViewCreated reads back;
         * the framework keeps the arguments across recreation.
         */
        fun newInstance(titleRes: Int, descRes: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle().apply {
                putInt("text1", titleRes)
                putInt("text2", descRes)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the texts stay as the layout set them; a missing key reads as 0.
        arguments?.apply {
            onboadingTitleTv.setTextRes(getInt("text1"))
            onboadingDescTv.setTextRes(getInt("text2"))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
