/*
 * Hosts the help centre screen: an FAQ list, a scrolling content area under an app bar, and up to
 * two call buttons. It sets up the views and sends clicks to a presenter obtained through
 * PresenterDelegate, and the presenter calls back through HelpCentreView to show progress, errors,
 * FAQs, button visibility, dialing and list bottom spacing. Screen options reach it only through
 * the arguments Bundle written by newInstance and read lazily by three properties. A posted
 * app-bar update is removed in onDestroyView so that it does not run against a destroyed view.
 */
package app.resources4

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.model.Faq
import app.android.lazyNone
import app.decor.BottomSpaceDecoration
import app.decor.DividerFactory
import app.fragment.dial
import app.fragment.showToast
import app.resources.BaseFragment
import k.h.d.util.PresenterDelegate
import app.ui.extensions.toggleVisibility
import app.view.click.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_help_centre.*

class HelpCentreFragment : BaseFragment(), HelpCentreView {
    override val layoutRes = R.layout.fragment_help_centre
    private val presenterDelegate =
        PresenterDelegate(this, this, HelpCentreView::class.java, HelpCentrePresenter::class.java)
    var presenter by presenterDelegate
    private var pendingScrollRunnable: Runnable? = null

    // Defaults to true when there are no arguments or the key is missing; selectUseCase uses it to
    // choose the FAQ source.
    val isFood: Boolean by lazy { arguments?.getBoolean(ARG_FOOD, true) ?: true }
    // Null when newInstance was given no button; this decides the primary button's label.
    val additionalButton: MainContact? by lazy { arguments?.getParcelable<MainContact>(ARG_ADDITIONAL_BTN) }
    val isCareVisible: Boolean by lazy { arguments?.getBoolean(ARG_CARE_VISIBLE, true) ?: true }

    private val faqAdapter: FaqAdapter by lazyNone { FaqAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // faqAdapter is lazy, so any showFaqs call the presenter makes from here still reaches the
        // same adapter that is attached on the next line.
        presenter.onViewReady()

        faqsRv.adapter = faqAdapter
        faqsRv.addItemDecoration(DividerFactory.createDrawableDivider(faqsRv.context))

        appBarLayout.isLiftOnScroll = true
        // Lift the app bar only while the content is scrolled away from the top
        contentSv.setOnScrollChangeListener { _, _, scrollY: Int, _, _ ->
            pendingScrollRunnable = Runnable { appBarLayout.isLifted = scrollY != 0 }
            appBarLayout.post(pendingScrollRunnable)
        }

        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        callPrimary.setSafeOnClickListener {
            presenter.onPrimaryCallClicked()
        }
        // A label from textRes wins, then text; because text is non-null and defaults to "", the
        // default call-us string is used only when additionalButton itself is null.
        callPrimary.text = additionalButton?.textRes?.let { getString(it) }
            ?: additionalButton?.text
                    ?: getString(R.string.profileHelpCentre_buttonCallUs)

        callSecondary.setSafeOnClickListener {
            presenter.onSecondaryCallClicked()
        }
    }

    override fun showProgress(isLoading: Boolean) {
        progressBar.toggleVisibility(isLoading)
    }

    override fun showError() {
        showToast(getString(R.string.error_error))
    }

    override fun setPrimaryCallVisible(visible: Boolean) {
        callPrimary.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSecondaryCallVisible(visible: Boolean) {
        callSecondary.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showFaqs(faqs: List<Faq>) {
        faqAdapter.updateFaqs(faqs)
    }

    override fun showFaqsUnavailable() {
        showToast("_FAQs are not available atm")
    }

    override fun dialPhone(phoneNumber: String) {
        dial(phoneNumber)
    }

    // The new spacing is added before the old BottomSpaceDecoration instances are removed, so
    // afterwards only the new one remains; old ones are gathered first because removing during the
    // indexed loop would shift the indices.
    override fun addDecoration(careDecorationSize: Int) {
        val bottomSpaceDecoration = BottomSpaceDecoration(careDecorationSize)
        val careDecorations = ArrayList<RecyclerView.ItemDecoration>()
        for (decorationIndex in 0 until faqsRv.itemDecorationCount) {
            val decoration = faqsRv.getItemDecorationAt(decorationIndex)
            if (decoration is BottomSpaceDecoration) {
                careDecorations.add(decoration)
            }
        }
        faqsRv.addItemDecoration(bottomSpaceDecoration)
        careDecorations.forEach { faqsRv.removeItemDecoration(it) }
    }

    // Removes every BottomSpaceDecoration, gathering them first so that removal does not disturb
    // the index loop.
    override fun clearCareDecorations() {
        val careDecorations = ArrayList<RecyclerView.ItemDecoration>()
        for (decorationIndex in 0 until faqsRv.itemDecorationCount) {
            val decoration = faqsRv.getItemDecorationAt(decorationIndex)
            if (decoration is BottomSpaceDecoration) {
                careDecorations.add(decoration)
            }
        }
        careDecorations.forEach { faqsRv.removeItemDecoration(it) }
    }

    override fun onDestroyView() {
        // Cancels the last posted lift update before the view is torn down, so it cannot touch
        // appBarLayout afterwards.
        pendingScrollRunnable?.let { appBarLayout.removeCallbacks(it) }
        super.onDestroyView()
    }

    companion object {
        private const val ARG_FOOD = "ARG_FOOD"
        private const val ARG_ADDITIONAL_BTN = "ARG_ADDITIONAL_BTN"
        private const val ARG_CARE_VISIBLE = "ARG_CARE_VISIBLE"

        /**
         * The arguments written here are read lazily by isFood, additionalButton and
         * isCareVisible.
         */
        fun newInstance(isFood: Boolean, additionalButton: MainContact?, isCareVisible: Boolean) =
            HelpCentreFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FOOD, isFood)
                    putParcelable(ARG_ADDITIONAL_BTN, additionalButton)
                    putBoolean(ARG_CARE_VISIBLE, isCareVisible)
                }
            }
    }
}
