/*
 * Shows the user's loyalty status, points and reward (burn option) categories in one list under a
 * collapsing toolbar, driven by the presenter's view-state stream. onCreate builds the views,
 * registers the app bar and scroll listeners, subscribes to the stream, passes the deeplink id and
 * only then attaches the presenter. Each emitted state is turned into a fresh item list for the
 * adapter. The scroll listener tracks whether the status card has left the screen, and that
 * decides whether the toolbar subtitle shows the points text kept as a toolbar tag. The
 * RewardsNavigator methods open the detail, history, gold and voucher screens, and results from
 * detail and history can refresh the status or close this screen.
 */
package com.calvator.loyalty.reward.rewardlist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.base.AnimationResources
import app.base.AppEnvironment
import app.base.BaseActivity
import app.base.FontIds
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.ViewIds
import app.loyalty.databinding.RecyclerToolbarBindingBase
import app.base.formatNumber
import app.base.getFont
import app.base.overrideExitTransition
import app.loyalty.info.BurnOptionsCategoryItem
import app.loyalty.info.BurnOptionsCategoryLoadingItem
import app.loyalty.info.EmptyItem
import app.loyalty.info.ErrorItem
import app.loyalty.info.FaqSectionItem
import app.loyalty.info.HowItWorksMoreInfoView
import app.loyalty.info.HowItWorksTitleItem
import app.loyalty.info.RewardsNavigator
import app.loyalty.info.RewardsPresenter
import app.loyalty.info.UserStatusCardItem
import loyalty.reward.banners.BannerItem
import app.ui.list.ContentSheetFragment
import app.ui.list.ItemAdapter
import app.ui.list.ListItem
import app.base.scrollToPos
import com.bumptech.glide.Glide
import com.calvator.loyalty.gold.GoldDetailActivity
import com.calvator.loyalty.history.HistoryActivity
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.recommendations.model.asHashMap
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity
import com.calvator.loyalty.voucher.VoucherWalletActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class RewardsActivity : BaseActivity(), RewardsNavigator {
    /**
     * Assigned in setupViews, which must run before the app bar and scroll listeners or any state
     * rendering touch it.
     */
    lateinit var binding: RecyclerToolbarBindingBase

    /**
     * These three lateinit properties are not assigned in this class; they must be set before
     * onCreate, because setupViews reads configuration and observePresenterState reads presenter
     * and userLanguage.
     */
    lateinit var presenter: RewardsPresenter
    lateinit var userLanguage: () -> String
    lateinit var configuration: AppEnvironment

    /**
     * Written only by the app bar offset listener; it decides whether the collapsing toolbar shows
     * its large title.
     */
    private var appBarCollapsed: Boolean = false
    /**
     * Last observed state, compared on each scroll so the toolbar transition starts only when the
     * card crosses the top edge.
     */
    private var statusCardOffScreen: Boolean = false

    /**
     * One pool shared by every category row and loading placeholder, so their nested lists can
     * reuse item views.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val adapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeAppBarOffset()
        observePresenterState()
        // Defaults to 0 when the extra is absent, since createIntent only adds it for a non-null
        // id.
        val burnOptionId = intent.getIntExtra("burnOptionId", 0)
        presenter.setDeeplinkBurnOptionId(burnOptionId)
        presenter.attach(this)
    }

    fun setupViews() {
        binding = DataBindingUtil.setContentView(this, ResourceLayouts.activity_rewards)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.collapsingToolbar.title = getString(StringResources.calvator_rewards)
        binding.toolbar.title = getString(StringResources.calvator_rewards)
        // An RTL locale aligns the titles to END, any other to START, for both the expanded and
        // collapsed title.
        val alignment = when (TextUtilsCompat.getLayoutDirectionFromLocale(configuration.locale())) {
            ViewCompat.LAYOUT_DIRECTION_RTL -> Gravity.END
            else -> Gravity.START
        }
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.BOTTOM or alignment)
        binding.collapsingToolbar.setCollapsedTitleGravity(alignment)
        val font = getFont(FontIds.inter_bold)
        binding.collapsingToolbar.setCollapsedTitleTypeface(font)
        binding.collapsingToolbar.setExpandedTitleTypeface(font)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // The status card's item id is its layout id
                val statusCard = view.findViewHolderForItemId(ResourceLayouts.user_status_card_item.toLong())
                // A bottom at or above the list's top edge means the card is fully scrolled away;
                // if its holder is not found, the -1 fallback also counts it as off screen.
                val statusCardOffScreenNow = ((statusCard?.itemView?.bottom ?: -1) <= 0)
                // A top at or below the list's top edge means the card is fully back from the top,
                // so any running toolbar transition is ended; a missing holder gives -1 and skips
                // this.
                if ((statusCard?.itemView?.top ?: -1) >= 0) {
                    TransitionManager.endTransitions(binding.toolbar)
                }
                // Animates only on a change of state, e.g. false to true as the card's bottom
                // reaches 0, not on every scroll pixel.
                if (statusCardOffScreen != statusCardOffScreenNow) {
                    TransitionManager.endTransitions(binding.toolbar)
                    TransitionManager.beginDelayedTransition(binding.toolbar, AutoTransition())
                }
                statusCardOffScreen = statusCardOffScreenNow
                updateSubtitle()
            }
        })
    }

    /**
     * A negative points value yields a null subtitle; the text is stored as a toolbar tag so
     * updateSubtitle can read it on scroll events that carry no view state.
     */
    private fun updatePointsSubtitle(viewState: RewardsPresenter.ViewState) {
        val pointsSubtitle =
            if (viewState.points >=  0) getString(
                StringResources.loyalty_you_have_x_points, formatNumber(viewState.points, userLanguage())) else null
        binding.toolbar.setTag(ViewIds.loyalty_points_tag, pointsSubtitle)
        updateSubtitle()
    }

    private fun updateSubtitle() {
        // Show the points in the toolbar subtitle only while the status card is scrolled out of view
        binding.toolbar.subtitle = when {
            // The tag holds either a String or null, so a missing points text clears the subtitle.
            statusCardOffScreen -> binding.toolbar.getTag(ViewIds.loyalty_points_tag) as String?
            else -> null
        }
    }

    @SuppressLint("RxSubscribeOnError")
    fun observePresenterState() {
        // Every emission rebuilds the whole item list and submits it, so items missing from a
        // state disappear.
        disposables.add(presenter.viewStateStream.subscribe { viewState ->
            updatePointsSubtitle(viewState)
            val items = mutableListOf<ListItem<*>>()

            // add banner, user status card and burn option items
            val notificationBanner = viewState.notificationBanner
            // The banner is added first, so when present it takes position 0, which the scroll
            // below relies on.
            when {
                notificationBanner != null -> {
                    val requestManager = Glide.with(this)
                    items.add(BannerItem(requestManager, notificationBanner, presenter::onBannerClicked))
                }
            }
            items.add(UserStatusCardItem(
                    userLanguage,
                    viewState.userIsGold,
                    viewState.statusMessage,
                    viewState.completedRides,
                    viewState.requiredRides,
                    if (viewState.pointsLoading) -1 else viewState.points,
                    viewState.pointsExpiringInNextPeriod,
                    viewState.pointsExpiryDate,
                    presenter::onPointsClicked,
                    presenter::onHistoryClicked,
                    presenter::onGoldStatusClicked,
                    presenter::onVoucherWalletClicked))
            when {
                // The branches are checked in order: loading wins over an error, and an error wins
                // over an empty result, so exactly one of these four contents is shown.
                viewState.burnOptionsLoading -> {
                    // Two placeholders with distinct negative ids, so the adapter can tell them
                    // apart.
                    items.add(BurnOptionsCategoryLoadingItem(-1L, viewPool))
                    items.add(BurnOptionsCategoryLoadingItem(-2L, viewPool))
                }
                viewState.burnOptionsLoadingError != null -> {
                    items.add(ErrorItem(presenter::reloadAllData))
                }
                !viewState.hasBurnOptions -> {
                    // The empty state receives finish, so acting on it closes this screen.
                    items.add(EmptyItem(this::finish))
                }
                else -> {
                    // Only the final category gets last = true, e.g. with three categories only
                    // index 2.
                    viewState.burnOptionCategories.toList().forEachIndexed { index, burnOptionCategory ->
                        val last = index == viewState.burnOptionCategories.lastIndex
                        val requestManager = Glide.with(this)
                        items.add(BurnOptionsCategoryItem(requestManager, viewPool, last, burnOptionCategory, this::onBurnOptionSelected, userLanguage))
                    }
                }
            }

            // add How it works + FAQs only when burn options loaded without error
            when {
                // How it works and FAQs are added only when there is no loading error and
                // hasBurnOptions is true. burnOptionsLoading is not checked here.
                viewState.burnOptionsLoadingError == null && viewState.hasBurnOptions -> {
                    // A null howItWorks adds nothing, while FAQs can still be added on their own.
                    viewState.howItWorks?.let { howItWorks ->
                        val requestManager = Glide.with(this)
                        items.add(HowItWorksTitleItem(requestManager, howItWorks, binding.list::scrollToPos,
                                adapter::notifyExpansionChanged, presenter::onHowItWorksMoreInfoClicked))
                    }
                    when {
                        viewState.faqs.isNotEmpty() -> {
                            items.add(FaqSectionItem(viewState.faqs, binding.list::scrollToPos, adapter::notifyExpansionChanged))
                        }
                    }
                }
            }

            adapter.submitItems(items)
            when {
                // With a banner present, the list returns to the top after every emission.
                viewState.notificationBanner != null -> binding.list.scrollToPos(0)
            }
            when {
                // The scroll is attempted only once real categories are in the list, not while
                // placeholders, an error or the empty item are shown.
                items.any { it is BurnOptionsCategoryItem } -> {
                    scrollToBurnOptions()
                }
            }
        })
    }

    override fun showGoldDetail() {
        startActivity(Intent(this, GoldDetailActivity::class.java))
        // Slides the new screen in from the right while this one fades out.
        overridePendingTransition(AnimationResources.slide_from_right, AnimationResources.fade_out)
    }

    override fun showVoucherWallet() {
        startActivity(Intent(this, VoucherWalletActivity::class.java))
        overridePendingTransition(AnimationResources.slide_from_right, AnimationResources.fade_out)
    }

    override fun showHistory() {
        // Request code 333 is matched in onActivityResult to react to the history screen's result.
        startActivityForResult(Intent(this, HistoryActivity::class.java), 333)
        overridePendingTransition(AnimationResources.slide_from_right, AnimationResources.fade_out)
    }

    override fun showHowItWorksMoreInfo(moreInfo: HowItWorksMoreInfo) {
        val howItWorksMoreInfoView = HowItWorksMoreInfoView(this)
        howItWorksMoreInfoView.bindInfo(moreInfo)
        // The bound view is handed to ContentSheetFragment.show rather than opening a new
        // activity.
        ContentSheetFragment.show(howItWorksMoreInfoView)
    }

    override fun onStart() {
        super.onStart()
        // Paired with hideLoading in onStop, so the presenter's loading calls follow this screen's
        // start and stop.
        presenter.showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123: reward detail, 333: history
        when (requestCode) {
            123 -> {
                // Result 999 from reward detail refreshes the user's status, e.g. the points after
                // a redemption.
                if (resultCode == 999) {
                    presenter.refreshUserStatus()
                }

                // Unless the result is 1999, a screen launched with doNotShowOnBackPress closes
                // itself, e.g. result 0 with the extra set to true calls finish.
                if (resultCode != 1999 && intent.getBooleanExtra("doNotShowOnBackPress", false)) {
                    finish()
                }
            }

            333 -> {
                // Result 1337 from history closes this screen as well.
                if (resultCode == 1337) {
                    finish()
                }
            }
        }
    }

    override fun goToRewardsDetail(option: BurnOption, category: BurnOptionCategory, imageView: ImageView?) {
        // Passes on the launch intent's recommendation data as a HashMap; it is null when the
        // extra is absent or is not a Map.
        val offerRecommendationData: HashMap<String, String>? = (intent.getSerializableExtra("key_offer_recommendation_data") as? Map<String, String>)?.asHashMap()
        ActivityCompat.startActivityForResult(
            this,
            Intent(this, RewardDetailActivity::class.java).apply {
                putExtra("key_reward", option)
                putExtra("key_category", category)
                putExtra("key_offer_recommendation_data", offerRecommendationData)
            },
            123,
            createSharedElementOptions(imageView))
    }

    /**
     * Without a view this returns null, so the detail opens without a shared element; otherwise
     * the view is shared under the name headerImage.
     */
    fun createSharedElementOptions(sharedElement: View?): Bundle? = sharedElement?.let {
        ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(it, "headerImage")).toBundle()
    }

    // Scrolls to the burn options once per launch intent, after the list has been laid out
    private fun scrollToBurnOptions() {
        // The handled flag is written into this activity's intent, so later emissions that still
        // contain categories do not scroll again.
        if (intent.getBooleanExtra("scrollToBurnOptionsHandled", false)) {
            return
        }

        if (intent.getBooleanExtra("scrollToBurnOptions", false)) {
            binding.list.post {
                when {
                    // If the list is already laid out with no pending layout, it scrolls at once;
                    // otherwise it waits for the next layout pass.
                    ViewCompat.isLaidOut(binding.list) && !binding.list.isLayoutRequested -> {
                        (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
                    }
                    else -> {
                        binding.list.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                // The listener removes itself first, so the scroll happens on a
                                // single layout change only.
                                view.removeOnLayoutChangeListener(this)
                                (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
                            }
                        })
                    }
                }
            }

            // The flag is set right after the scroll is posted, before the posted block runs.
            intent.putExtra("scrollToBurnOptionsHandled", true)
        }
    }

    private fun onBurnOptionSelected(imageView: ImageView?, burnOption: BurnOption, burnOptionCategory: BurnOptionCategory) {
        goToRewardsDetail(burnOption, burnOptionCategory, imageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the subscriptions stops view-state updates from reaching views that are being
        // destroyed.
        disposables.clear()
        presenter.clear()
    }

    fun observeAppBarOffset() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset is 0 when fully expanded and down to minus totalScrollRange when
                // collapsed, e.g. with a range of 300, an offset of -300 gives 300 >= 300, so the
                // large title is disabled.
                val seekPosition = abs(verticalOffset)
                appBarCollapsed = seekPosition >= appBarLayout.totalScrollRange
                binding.collapsingToolbar.setTitleEnabled(!appBarCollapsed)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        presenter.hideLoading()
    }

    override fun finish() {
        super.finish()
        // Every finish, including those from activity results and the empty item, gets the same
        // exit animation.
        overrideExitTransition()
    }

    companion object {
        /**
         * Only non-null arguments become extras, so omitted ones fall back to the read defaults: 0
         * for the id and false for both flags.
         */
        fun createIntent(context: Context, burnOptionId: Int? = null, scrollToBurnOptions: Boolean? = null,
                         doNotShowOnBackPress: Boolean? = null) = Intent(context, RewardsActivity::class.java).apply {
            if (burnOptionId != null) {
                putExtra("burnOptionId", burnOptionId)
            }
            if (scrollToBurnOptions != null) {
                putExtra("scrollToBurnOptions", scrollToBurnOptions)
            }
            if (doNotShowOnBackPress != null) {
                putExtra("doNotShowOnBackPress", doNotShowOnBackPress)
            }
        }
    }
}
