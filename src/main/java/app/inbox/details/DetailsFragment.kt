/*
 * Shows one inbox message on a collapsing app bar screen as the DetailsView of an injected
 * DetailsPresenter, which fills the title, body, header image, expiry label and action button
 * through the setters. onViewCreated attaches the presenter, then wires the toolbar and action
 * button, and app bar scrolling swaps the toolbar icon through onOffsetChanged.
 */
package app.inbox.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.deeplink.NavigationTarget
import app.order.tracking.loadImage
import app.order.tracking.setTextOrHideBlank
import app.presentation.base.BaseFragment
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.ui.extensions.setTextRes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kotlin.math.abs

class DetailsFragment : BaseFragment(), DetailsView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Lateinit, filled by setupViews; onViewCreated and the click handlers use it, so injection
     * must run first.
     */
    @Inject
    lateinit var presenter: DetailsPresenter
    /**
     * Reveals the action button with the fixed default_back label, unlike setActionText, whose
     * label comes from the caller.
     */
    override fun showDefaultActionButton() {
        requireView().findViewById<MaterialButton>(ViewIds.inboxMessageActionBtn).visibility =
            View.VISIBLE
        requireView().findViewById<MaterialButton>(ViewIds.inboxMessageActionBtn)
            .setTextRes(StringResourceIds.default_back)
    }

    override fun setExpiredVisible(expired: Boolean) {
        // GONE, not INVISIBLE, so no gap is left when the message has not expired.
        requireView().findViewById<TextView>(ViewIds.inboxMessageExpiredTv).visibility =
            if (expired) View.VISIBLE
            else View.GONE
    }

    override fun setActionText(text: String) {
        requireView().findViewById<MaterialButton>(ViewIds.inboxMessageActionBtn).visibility =
            View.VISIBLE
        requireView().findViewById<MaterialButton>(ViewIds.inboxMessageActionBtn).text = text
    }

    override fun setBodyText(body: String?) {
        requireView().findViewById<TextView>(ViewIds.inboxMessageBodyTv).setTextOrHideBlank(body)
    }

    override fun setTitle(title: String?) {
        requireView().findViewById<TextView>(ViewIds.inboxMessageTitleTv).setTextOrHideBlank(title)
    }

    override fun setHeaderImage(url: String?) {
        requireView().findViewById<ImageView>(ViewIds.inboxDetailsHeaderIv).loadImage(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(LayoutIds.fragment_inbox_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this, viewLifecycleOwner)
        setupToolbarListeners()
        setupActionButton()
    }

    override fun setupViews() = appComponent.inject(this)

    override fun openAppSection(appSection: NavigationTarget) {
        navigateToSection(appSection)
    }

    // Switches the navigation icon once the app bar is mostly collapsed.
    private fun updateToolbarIcon(verticalOffset: Float) {
        // The value is abs(offset) / totalScrollRange: range 200 and offset -180 give 0.9, above
        // 0.785, so ic_back is set; offset -100 gives 0.5 and the white arrow.
        if (verticalOffset > 0.785) {
            requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(DrawableIds.ic_back)
        } else {
            requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationIcon(DrawableIds.ic_arrow_back_white)
        }
    }

    private fun setupActionButton() {
        requireView().findViewById<MaterialButton>(ViewIds.inboxMessageActionBtn)
            .setOnClickListener {
                presenter.onActionClicked()
            }
    }

    private fun setupToolbarListeners() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener {
                // Leaves through goBack, while FeedFragment's toolbar uses the activity's back
                // press.
                goBack()
            }
        requireView().findViewById<AppBarLayout>(ViewIds.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets can arrive while the fragment is paused or after its view is gone; requireView
        // in updateToolbarIcon would throw without a view.
        if (!isResumed) return
        view ?: return
        val range = appBarLayout.totalScrollRange
        // verticalOffset is 0 when expanded and negative while collapsing, so abs() gives the
        // collapsed fraction.
        updateToolbarIcon(abs(verticalOffset.toFloat()) / range)
    }

    companion object {
        /**
         * Stores the card id and fullScreen flag in the arguments, which the framework keeps
         * across fragment recreation.
         */
        fun newInstance(appSection: NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDetails) = DetailsFragment().apply {
            arguments = bundleOf("APPBOY_CARD_ID" to appSection.cardId, "LOG_CARD_VIEWED_EVENT" to appSection.fullScreen)
        }
    }


}
