/*
 * Shows the gold loyalty detail screen and re-renders it from the injected presenter's stream of
 * view states. Each state updates the header, progress bar, toolbar tint, scrims and status bar,
 * then rebuilds the list sections and submits them to the shared adapter. The latest How It Works
 * model and FAQs are cached so the info button can open them again in a bottom sheet. onCreate
 * must inject, bind, attach listeners and subscribe before handing the activity to the presenter.
 * The subscription is cleared in onDestroy, and loading is shown and hidden around onStart and
 * onStop.
 */
package com.calvator.loyalty.gold

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.base.AnimationResources
import app.base.BaseActivity
import app.base.ColorResources
import app.base.DrawableIds
import app.base.FontIds
import app.base.Injector
import app.base.ResourceLayouts
import app.base.StringResources
import app.res.strings.StyleIds as ThemeResources
import app.loyalty.databinding.ActivityBindingBase
import app.base.localeOf as defaultLocale
import app.base.dpToPx
import app.base.getFont
import com.calvator.loyalty.howitworks.model.HowItWorks
import loyalty.widgets.ChildInsetsConsumer
import loyalty.widgets.NoOpInsetsListener
import loyalty.widgets.TopPaddingInsetsListener
import loyalty.widgets.andConsumeSystemInsets
import com.calvator.loyalty.model.Faq
import com.calvator.loyalty.model.HowItWorksMoreInfo
import app.loyalty.info.HowItWorksMoreInfoView
import app.loyalty.info.HowItWorksTitleItem
import app.ui.list.ContentSheetFragment
import app.ui.list.ListItem
import app.ui.list.ItemAdapter
import app.base.scrollToPos
import app.base.show
import app.base.showIf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import k.h.l.gold.FaqSection
import k.h.l.gold.GoldBenefit
import k.h.l.gold.GoldBenefitsSection
import k.h.l.gold.GoldDetailsPresenter
import k.h.l.gold.GoldDetailsView
import k.h.l.gold.PartnerBenefitsSection

class GoldDetailActivity : BaseActivity(), GoldDetailsView {

    /**
     * Filled by Injector.injectActivity at the start of onCreate, so it is usable by the time
     * subscribeToViewState and presenter.value run.
     */
    @Inject
    lateinit var presenter: GoldDetailsPresenter

    private lateinit var binding: ActivityBindingBase
    /**
     * Holds the viewStates subscription and is cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Adapter for the main list. It is attached in initBinding, and its notifyExpansionChanged is
     * handed to the expandable How It Works and FAQ items.
     */
    private val groupAdapter = ItemAdapter()
    @JvmField var titleProvider: (() -> String)? = null
    /**
     * Keeps the last non-null value from a view state, so a later state without How It Works does
     * not clear it.
     */
    private lateinit var howItWorks: HowItWorks
    /**
     * Overwritten on every view state, including with an empty list, so the bottom sheet always
     * mirrors the latest state.
     */
    private var faqs: List<Faq> = emptyList()
    /**
     * A fixed set of three benefits, rebuilt into a GoldBenefitsSection on every render.
     */
    val benefits = listOf(
            GoldBenefit(
                    DrawableIds.loyalty_gold_benefit_bonus,
                    StringResources.benefits_bonus,
                    StringResources.benefits_bonus_description
            ),
            GoldBenefit(
                    DrawableIds.loyalty_gold_benefit_exclusive,
                    StringResources.benefits_exclusives,
                    StringResources.benefits_exclusives_description
            ),
            GoldBenefit(
                    DrawableIds.loyalty_gold_benefit_priority,
                    StringResources.benefits_priority,
                    StringResources.benefits_priority_description
            )
    )

    @SuppressLint("RxSubscribeOnError", "RestrictedApi")
    private fun subscribeToViewState() {
        // The handler re-renders the whole screen on every emission, so each view property must be
        // set in both branches of a condition; otherwise a value from an earlier state would
        // remain.
        val d = presenter.viewStates.subscribe { viewState ->
            faqs = viewState.faqs
            // A null howItWorks leaves the cached value as it was.
            viewState.howItWorks?.let { howItWorks = it }
            binding.appbar.isSelected = viewState.userIsGold
            binding.header.isSelected = viewState.userIsGold
            binding.howItWorksInfo.isSelected = viewState.userIsGold

            // max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 10 and a new state of 15 of 20, setting progress first would
            // clamp it to 10.
            binding.goldProgress.max = viewState.requiredRides
            binding.goldProgress.progress = viewState.completedRides

            // Runs on every state that carries the flag, and each time it also asks the presenter
            // to refresh the loyalty store.
            if (viewState.shouldShowBecomeGoldAnim) {
                binding.lottieAnim.show()
                binding.lottieAnim.playAnimation()
                presenter.refreshLoyaltyStore()
            }

            // Completed and required rides are passed to both format strings in that order, using
            // the app's locale.
            binding.headerSubtitle.text = String.format(defaultLocale(), getString(StringResources.x_completed),
                    viewState.completedRides, viewState.requiredRides)
            binding.goldRidesFraction.text = String.format(defaultLocale(),
                    getString(StringResources.loyalty_gold_fraction_format),
                    viewState.completedRides, viewState.requiredRides)

            // The else branch sets the start drawable to null so that an achieved icon from an
            // earlier state is removed.
            if (viewState.goldAchievedInMonth) {
                val drawable = AppCompatResources.getDrawable(this, DrawableIds.loyalty_gold_achieved)
                binding.goldRidesDescription.text = getString(StringResources.achieved)
                TextViewBindingAdapter.setDrawableStart(binding.goldRidesDescription, drawable)
            } else {
                binding.goldRidesDescription.text = getString(StringResources.completed)
                TextViewBindingAdapter.setDrawableStart(binding.goldRidesDescription, null)

            }
            binding.goldDescription.text = viewState.description
            // The expiry is visible only for gold users. Its text is set either way, so it is
            // already current if the view becomes visible.
            binding.goldExpiry.showIf(viewState.userIsGold)
            binding.goldExpiry.text = viewState.expiryDate

            // SRC_IN replaces the navigation icon's colours with this colour and keeps the icon's
            // alpha: white for gold users, black otherwise.
            val foregroundColor = if (viewState.userIsGold) Color.WHITE else Color.BLACK
            binding.toolbar.navigationIcon?.apply {
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        foregroundColor, BlendModeCompat.SRC_IN)
            }
            val windowBackground = ContextCompat.getColor(this, ColorResources.loyalty_window_background)
            val windowDrawable = ColorDrawable(windowBackground)
            val gradient = AppCompatResources.getDrawable(this, DrawableIds.loyalty_gold_gradient)

            // Gold users get the gradient as the collapsed toolbar scrim, and others get a flat
            // drawable in the window background colour.
            binding.collapsingToolbar.setContentScrim(if (viewState.userIsGold) gradient else windowDrawable)
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M). Gold clears it to get
            // light status bar icons, and non-gold sets it to get dark icons, which matches the
            // toolbar tint above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (viewState.userIsGold) {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    binding.collapsingToolbar.setStatusBarScrim(gradient)
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    binding.collapsingToolbar.setStatusBarScrim(windowDrawable)
                }
                // The status bar colour is the window background in both cases. The collapsing
                // toolbar's status bar scrim set above is what differs.
                @Suppress("DEPRECATION")
                getWindow().statusBarColor = ContextCompat.getColor(this, ColorResources.loyalty_window_background)
            }

            // Sections are built in a fixed order: benefits, partner benefits, How It Works, then
            // FAQs. Each later section is added only when its data is non-empty or non-null.
            val firstSection = GoldBenefitsSection(viewState.userIsGold, benefits)

            val screenItems = arrayListOf<ListItem<*>>().apply {
                add(firstSection)
                if (viewState.partnerBenefits.isNotEmpty()) {
                    add(
                            PartnerBenefitsSection(
                                    Glide.with(this@GoldDetailActivity),
                                    viewState.partnerBenefits
                            )
                    )
                }
                if (viewState.howItWorks != null) {
                    add(
                            HowItWorksTitleItem(
                                    Glide.with(this@GoldDetailActivity),
                                    viewState.howItWorks,
                                    binding.list::scrollToPos,
                                    groupAdapter::notifyExpansionChanged,
                                    presenter::onHowItWorksInfo
                            )
                    )
                }
                if (viewState.faqs.isNotEmpty()) {
                    add(
                            FaqSection(
                                    viewState.faqs,
                                    binding.list::scrollToPos,
                                    groupAdapter::notifyExpansionChanged
                            )
                    )
                }
            }
            // Replaces the adapter's items with the newly built list on every state.
            groupAdapter.submitItems(screenItems)
        }
        disposables.add(d)
    }

    /**
     * Reached through presenter::onHowItWorksInfo, which is passed to each HowItWorksTitleItem. It
     * shows the details in a content sheet.
     */
    override fun showHowItWorksMoreInfo(model: HowItWorksMoreInfo) {
        val infoView = HowItWorksMoreInfoView(this)
        infoView.bindInfo(model)
        ContentSheetFragment.show(infoView)
    }

    /**
     * dy is the distance scrolled up, as a positive number. Example: range 300px with 4dp equal to
     * 8px; dy 292 gives 8 <= 8, so the bar counts as nearly collapsed.
     */
    private fun isAppBarNearlyCollapsed(totalScrollRange: Int, dy: Int) =
            totalScrollRange - dy <= this.dpToPx(4)

    /**
     * The custom exit transition is applied after super.finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AnimationResources.fade_in, AnimationResources.slide_to_right)
    }

    /**
     * Builds a new dialog, adapter and RecyclerView on each click from the cached howItWorks and
     * faqs. If no view state has arrived yet, both checks fail and the sheet opens with an empty
     * list.
     */
    private fun showHowItWorksSheet() {
        val dialog = BottomSheetDialog(this, ThemeResources.Theme_Loyalty_BottomSheetDialog)
        dialog.setCancelable(true)
        val adapter = ItemAdapter()
        val list = RecyclerView(dialog.context)

        val items = ArrayList<ListItem<*>>().apply {
            // howItWorks is only set once a view state has delivered it
            if (this@GoldDetailActivity::howItWorks.isInitialized) {
                add(
                        HowItWorksTitleItem(
                                Glide.with(this@GoldDetailActivity),
                                howItWorks,
                                list::scrollToPos,
                                adapter::notifyExpansionChanged,
                                presenter::onHowItWorksInfo
                        )
                )
            }
            if (faqs.isNotEmpty()) {
                add(
                        FaqSection(
                                faqs,
                                list::scrollToPos,
                                adapter::notifyExpansionChanged
                        )
                )
            }
        }
        adapter.submitItems(items)
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(dialog.context)
        list.apply {
            smoothScrollToPosition(4)
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /**
     * Must run after initBinding because every listener targets binding views.
     */
    private fun bindListeners() {
        binding.howItWorksInfo.setOnClickListener {
            showHowItWorksSheet()
        }

        // The coordinator passes insets to its children and then consumes the system insets. The
        // app bar and collapsing toolbar forward them to their children, the toolbar and header
        // container take them as top padding, and the list ignores them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinatorLayout, ChildInsetsConsumer.andConsumeSystemInsets())
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar, ChildInsetsConsumer)
        ViewCompat.setOnApplyWindowInsetsListener(binding.list, NoOpInsetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, ChildInsetsConsumer)
        ViewCompat.setOnApplyWindowInsetsListener(binding.headerContainer, TopPaddingInsetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, TopPaddingInsetsListener)

        // The offset i is 0 when fully expanded and becomes more negative as the bar collapses, so
        // -i is the scrolled distance. The header is only toggled when its visibility actually
        // needs to change.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, i ->
            if (binding.header.visibility != View.VISIBLE &&
                    isAppBarNearlyCollapsed(appBarLayout.totalScrollRange, -i)) {
                binding.header.visibility = View.VISIBLE
            }

            if (binding.header.visibility == View.VISIBLE &&
                    !isAppBarNearlyCollapsed(appBarLayout.totalScrollRange, -i)) {
                binding.header.visibility = View.INVISIBLE
            }

            // The header container fades linearly as the bar collapses. Example: i = -150 with a
            // 300px range gives alpha 0.5.
            val alpha = (1 - (-i).toFloat() / appBarLayout.totalScrollRange.toFloat())
            binding.headerContainer.alpha = alpha
        }
        val font = getFont(FontIds.inter_bold)
        binding.headerTitle.typeface = font
    }

    /**
     * Must run before bindListeners and subscribeToViewState, because both read the lateinit
     * binding.
     */
    private fun initBinding() {
        binding =
                DataBindingUtil.setContentView<ActivityBindingBase>(
                        this,
                        ResourceLayouts.activity_gold_details
                )

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.list.adapter = groupAdapter
    }

    /**
     * Injection comes before super.onCreate so the presenter exists during setup. The presenter is
     * assigned this activity last, after the view state subscription is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.injectActivity(this)
        super.onCreate(savedInstanceState)
        initBinding()
        bindListeners()
        subscribeToViewState()
        presenter.value = this
    }

    /**
     * clear disposes the viewStates subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * presenter.showLoading and presenter.hideLoading are paired with the visible lifecycle.
     */
    override fun onStart() {
        super.onStart()
        presenter.showLoading()
    }

    /**
     * Matches the showLoading call in onStart.
     */
    override fun onStop() {
        super.onStop()
        presenter.hideLoading()
    }
}
