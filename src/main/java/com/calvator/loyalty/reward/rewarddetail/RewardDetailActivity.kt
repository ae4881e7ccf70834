/*
 * Shows the detail screen for one reward option and drives its redemption through an injected
 * BurnOptionPresenter, which this activity serves as BurnView. onCreate must run in a fixed order:
 * inflate the binding, style the toolbar, then hand the intent extras to the presenter and
 * subscribe to its state stream. Each emitted state re-renders the header, description, points and
 * redeem button. The presenter calls back into the show methods, which open bottom sheets or
 * success dialogs. Those dialogs close the screen and set result code 999 after a successful burn
 * or 1999 when the user goes back to rewards.
 */
package com.calvator.loyalty.reward.rewarddetail

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.base.BaseActivity
import com.calvator.loyalty.R
import app.base.Throttle
import app.base.onResource
import app.ui.list.ContentSheetFragment
import app.loyalty.burn.BurnFailureView
import app.loyalty.burn.BurnOptionPresenter
import app.loyalty.burn.BurnSuccessDialog
import app.loyalty.burn.BurnSuccessScreenData
import app.loyalty.burn.BurnView
import app.loyalty.burn.CannotRedeemView
import app.loyalty.burn.DismissListener
import app.loyalty.burn.EmiratesMembershipDialog
import app.loyalty.burn.NotEnoughPointsView
import com.calvator.loyalty.burn.ui.toDisplayType
import app.loyalty.databinding.RewardsHomeBindingBase
import app.base.Injector
import app.base.dpToPx
import app.base.formatNumber
import app.base.getFont
import com.calvator.loyalty.gold.GoldDetailActivity
import app.base.hide
import app.image.density.DensityHelper
import loyalty.widgets.ChildInsetsConsumer
import loyalty.widgets.NoOpInsetsListener
import loyalty.widgets.TopPaddingInsetsListener
import loyalty.widgets.andConsumeSystemInsets
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.model.BurnVoucherResponse
import app.base.show
import app.base.showAllowingStateLoss
import app.base.showIf
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.min

class RewardDetailActivity : BaseActivity(), BurnView, DismissListener {

    lateinit var binding: RewardsHomeBindingBase
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var userLanguage: () -> String

    @Inject
    lateinit var presenter: BurnOptionPresenter

    private var clickThrottle = Throttle()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and the language provider are
        // ready before any restored fragments or views touch them.
        Injector.injectActivity(this)
        super.onCreate(savedInstanceState)

        // bindViews must come first because every later step reads the binding. readIntentExtras
        // must come before the dialog lookup below, because presenter.state.option is only set
        // once selectOption has run.
        bindViews()
        setupToolbar()
        readIntentExtras()
        // A membership dialog the system restored gets its logo and callback back.
        findEmiratesDialog()?.apply {
            logoUrl = presenter.state.option.logoImageUrl
            onMembershipId = presenter::redeemEmirates
        }
        animateEntrance()
    }

    override fun onBackPressed() {
        // Exits through the shared-element return transition when one exists, rather than a plain
        // finish.
        supportFinishAfterTransition()
    }

    override fun finish() {
        super.finish()
        // Sets a fade-out exit for every finish. closeScreen replaces it with no animation by
        // calling overridePendingTransition again afterwards.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the state subscription from observeViewState and releases presenter resources. The
        // composite cannot take new subscriptions after this.
        disposables.dispose()
        presenter.clear()
    }

    override fun showVoucherCode(voucherResponse: BurnVoucherResponse) {
        // Result 999 marks a successful redemption to the caller, as in showBurnSuccess.
        // backToRewards later overwrites it with 1999 if the user leaves through that button.
        setResult(999)
        val partner = voucherResponse.partner
        // Only a partner gives the dialog a voucher block and a go-to-partner button. Without one,
        // the plain success dialog is shown and the code is still copied.
        if (partner != null) {
            showVoucherSuccessDialog(
                voucherResponse.title,
                voucherResponse.message,
                voucherResponse.code,
                voucherResponse.format.toDisplayType(),
                partner.callToActionText,
                partner.appIdentifier,
                partner.webPageUrl
            )
        } else {
            showBurnSuccessDialog(voucherResponse.title, voucherResponse.message)
        }
        // Copy voucher code to clipboard
        val clip = ClipData.newPlainText("", voucherResponse.code)
        // The clip has an empty label and replaces whatever the user had on the clipboard.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
    }

    override fun showEmiratesBurnSuccess(title: String, message: String) {
        showBurnSuccessDialog(title, message)
        // The dialog is looked up by the same tag used in showEmiratesMembershipDialog.
        // Dismissing with state loss allowed tolerates arriving after the state is saved.
        findEmiratesDialog()?.dismissAllowingStateLoss()
    }

    override fun showBurnError(category: BurnOptionCategory) {
        val view = BurnFailureView(this)
        // The failure view gets presenter::redeem as its retry action, so retrying repeats the
        // same redemption.
        view.showFailure(category, presenter::redeem)
        ContentSheetFragment.show(view)
    }

    override fun showBurnSuccess(category: BurnOptionCategory) {
        setResult(999)
        showBurnSuccessDialog(category.successTitle, category.successMessage)
    }

    override fun showInsufficientFunds(burnOption: BurnOption) {
        val view = NotEnoughPointsView(this)
        // The points required are formatted for the user's language before being placed into the
        // message.
        val points = burnOption.pointsRequired
        view.showMessage(
            formatNumber(points, userLanguage())
        )
        ContentSheetFragment.show(view)
    }

    override fun showCannotRedeem() {
        val view = CannotRedeemView(this)
        // Back to rewards just finishes. Learn more opens the gold detail screen on top, sliding
        // in from the right, and leaves this screen in place.
        view.bindButtons(
            backToRewards = { finish() },
            learnMore = {
                startActivity(Intent(this, GoldDetailActivity::class.java))
                overridePendingTransition(
                    R.anim.slide_from_right,
                    R.anim.fade_out
                )
            })
        ContentSheetFragment.show(view)
    }

    override fun showEmiratesMembershipDialog() {
        val data = presenter.state.option
        val dialog = EmiratesMembershipDialog.newInstance(
            data.logoImageUrl,
            presenter::redeemEmirates
        )
        // The tag must match the one findEmiratesDialog searches for, or loading updates,
        // restoration and dismissal will not find this dialog. Showing with state loss allowed
        // lets the call succeed after onSaveInstanceState.
        dialog.showAllowingStateLoss(supportFragmentManager, "EmiratesDialog")
    }

    private fun openUrl(webPageUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webPageUrl)))
    }

    private fun setupToolbar() {
        // Wrapping and mutating gives this toolbar its own drawable state, so the tint set while
        // scrolling does not leak into other users of the same icon resource.
        binding.toolbar.navigationIcon =
            binding.toolbar.navigationIcon?.let { DrawableCompat.wrap(it) }?.mutate()

        // The inset listeners decide which views in the app bar and scroll content receive or
        // ignore system insets. Only the toolbar turns the top inset into padding.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.coordinatorLayout,
            ChildInsetsConsumer.andConsumeSystemInsets()
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, ChildInsetsConsumer)
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentScroll, NoOpInsetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, ChildInsetsConsumer)
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarContentContainer, NoOpInsetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, TopPaddingInsetsListener)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = 1f - min(0f, appBarLayout.y / appBarLayout.totalScrollRange) * -1
            binding.toolbarContentContainer.alpha = alpha
            updateStatusBarAlpha(alpha)
            // The navigation icon is white while the header is expanded and fades to black as it
            // collapses, so it stays readable over the image or the white bar.
            val textColor = ColorUtils.blendARGB(Color.BLACK, Color.WHITE, alpha)
            binding.toolbar.navigationIcon?.let { DrawableCompat.setTint(it, textColor) }
            // The second title appears only when the bar is within 4dp of fully collapsed.
            // verticalOffset is negative, so it is negated into the scrolled distance.
            setViewVisibilityAnimated(
                binding.headerTitle2,
                isNearBottom(appBarLayout.totalScrollRange, -verticalOffset)
            )
        })
        val interFont = getFont(R.font.inter_bold)
        binding.headerTitle.typeface = interFont
        binding.headerTitle2.typeface = interFont
    }

    /**
     * The visibility switches at once, without animating. Hidden views become INVISIBLE and keep
     * their layout space. A view that is GONE is left alone when asked to hide.
     */
    private fun setViewVisibilityAnimated(view: View, visible: Boolean) {
        val currentlyVisible = view.visibility == View.VISIBLE
        if (!currentlyVisible && visible) {
            view.visibility = View.VISIBLE
        }

        if (view.visibility == View.VISIBLE && !visible) {
            view.visibility = View.INVISIBLE
        }
    }

    private fun isNearBottom(totalScrollRange: Int, verticalOffset: Int): Boolean {
        // Example: with a range of 400px and 4dp equal to 12px, a scrolled distance of 390 leaves
        // 10 ≤ 12, so the check returns true.
        return totalScrollRange - verticalOffset <= dpToPx(4)
    }

    private fun updateStatusBarAlpha(alpha: Float) {
        // The light status bar flag and statusBarColor are used only from API 23 up. On older
        // versions the status bar is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Below alpha 0.3 the header is mostly collapsed behind a mostly white bar, so dark status
        // icons are requested. Otherwise the flag is cleared for light icons over the image.
        if (alpha < 0.3f) {
            window.decorView.systemUiVisibility =
                (window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.decorView.systemUiVisibility =
                (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
        // At alpha 1 the bar is transparent over the header image, and at alpha 0 it is fully
        // white. At 0.5 it is a half-transparent white.
        window.statusBarColor = ColorUtils.blendARGB(Color.WHITE, Color.TRANSPARENT, alpha)
    }

    private fun animateEntrance() {
        // Each view loads its own Animation instance from the same resource, so the entrance
        // animations run independently on every view.
        binding.headerIcon.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.image_enter
            )
        )
        binding.toolbar.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.image_enter
            )
        )
        binding.rewardsDescription.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.image_enter
            )
        )
        binding.redeemPointsText.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.image_enter
            )
        )
        binding.redeemUsingText.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.image_enter
            )
        )
        binding.cardView.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.image_enter
            )
        )
    }

    /**
     * The subscription has no error handler, so an error in the state stream is not handled here.
     */
    @SuppressLint("RxSubscribeOnError")
    private fun observeViewState() {
        // Every emission rewrites all bound views, so each state must be complete rather than a
        // partial change.
        val disposable = presenter.states.subscribe { viewState ->
            binding.goldExclusiveBadge.showIf(viewState.option.isGoldExclusive)
            binding.headerTitle.text = viewState.option.name
            binding.headerTitle2.text = viewState.option.name
            bindHeaderIcon(viewState)
            bindHeaderImage(viewState)
            binding.redeemProgressBar.showIf(viewState.isRedeemingOption)
            binding.redeemButtonLabel.showIf(!viewState.isRedeemingOption)
            binding.rewardsDescription.text = viewState.description
            binding.redeemUsingText.text = viewState.optionCategory.callToActionText
            binding.redeemButtonLabel.text = viewState.optionCategory.callToActionText
            val numberOfPoints =
                formatNumber(viewState.option.pointsRequired, userLanguage())
            binding.redeemPointsText.text = getString(R.string.rewardItemPoints, numberOfPoints)
            // Keeps an open membership dialog's loading indicator in step with the redeeming flag.
            updateEmiratesDialog(viewState)
        }
        disposables.add(disposable)
    }

    private fun updateEmiratesDialog(viewState: BurnOptionPresenter.ViewState) {
        findEmiratesDialog()?.setLoading(viewState.isRedeemingOption)
    }

    private fun findEmiratesDialog(): EmiratesMembershipDialog? {
        // The safe cast returns null both when no fragment has the tag and when the fragment has
        // another type.
        return supportFragmentManager.findFragmentByTag("EmiratesDialog") as? EmiratesMembershipDialog
    }

    private fun bindHeaderIcon(it: BurnOptionPresenter.ViewState) {
        val url = it.option.logoImageUrl
        // Without a logo URL the icon view is hidden instead of keeping an old image.
        if (url != null) {
            binding.headerIcon.show()
            Glide.with(this)
                .load(DensityHelper.densityPngName(this, url))
                .transform(RoundedCorners(dpToPx(8)))
                .into(binding.headerIcon)
        } else {
            binding.headerIcon.hide()
        }
    }

    private fun bindHeaderImage(viewState: BurnOptionPresenter.ViewState) {
        val imageUrl = viewState.option.imageUrl
        // A real image is stretched to fill the header. With no URL, the placeholder drawable is
        // centred and the divider under the toolbar is shown.
        binding.headerImage.scaleType =
            if (imageUrl != null) {
                ImageView.ScaleType.FIT_XY
            } else {
                ImageView.ScaleType.CENTER
            }
        binding.toolbarDivider.showIf(imageUrl == null)
        val smallImage = imageUrl?.let { DensityHelper.smallDensityImageName(this, it) }
        val largeImage = imageUrl?.let { DensityHelper.densityImageName(this, it) }
        // The small-density image is loaded at the fixed burn option size as a quick thumbnail,
        // while the full-density image replaces it when ready. With no URL, both loads are null
        // and only the placeholder shows.
        val request = Glide.with(this)
            .load(largeImage)
            .thumbnail(
                Glide
                    .with(this)
                    .load(smallImage)
                    .override(
                        resources.getDimensionPixelSize(R.dimen.loyalty_burn_option_image_width),
                        resources.getDimensionPixelSize(R.dimen.loyalty_burn_option_image_height)
                    )
            )
            .placeholder(AppCompatResources.getDrawable(this, R.drawable.empty_state))
        // The failure callback is registered before into starts the load. It restores the centred
        // placeholder look and the divider if the image cannot be fetched.
        request.onResource(
            failure = {
                binding.headerImage.scaleType = ImageView.ScaleType.CENTER
                binding.toolbarDivider.show()
            })
        request.into(binding.headerImage)
    }

    private fun bindViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_detail)
        binding.cardView.setOnClickListener {
            // Taps inside the throttle window are dropped, so a fast double tap does not start two
            // redemptions.
            if (clickThrottle.isThrottled) return@setOnClickListener
            presenter.onRedeemClicked()
        }

        binding.goldExclusiveBadge.typeface = getFont(R.font.inter_bold)
        // Lets links inside the description text respond to taps.
        binding.rewardsDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun readIntentExtras() {
        // The launching intent must carry both the option and the category extras, because the
        // plain casts below throw if either one is missing.
        val option = intent.getSerializableExtra("key_reward")
        val category = intent.getSerializableExtra("key_category")

        // The recommendation map is optional. The safe cast yields null when it is absent or is
        // not a map.
        @Suppress("UNCHECKED_CAST")
        val offersRecommendationData: Map<String, String>? =
            intent.getSerializableExtra("key_offer_recommendation_data") as? Map<String, String>

        // The presenter is attached before the option is selected, and the state subscription
        // starts afterwards, so the first emitted state already describes the chosen option.
        presenter.attach(this)
        presenter.selectOption(
            option as BurnOption,
            category as BurnOptionCategory,
            offersRecommendationData
        )
        observeViewState()
    }

    private fun showBurnSuccessDialog(title: String, message: String) {
        // The plain success dialog has no voucher and no partner button. Its only action returns
        // to rewards with result 1999.
        val screenData = BurnSuccessScreenData(
            title = title,
            message = message,
            voucher = null,
            goToPartnerButton = null,
            backToRewardsButton = BurnSuccessScreenData.ButtonData(
                text = getString(R.string.explore_rewards),
                action = ::backToRewards
            )
        )
        val burnSuccessDialog = BurnSuccessDialog()
        burnSuccessDialog.screenData = screenData

        burnSuccessDialog.showAllowingStateLoss(supportFragmentManager, "BurnSuccessDialog")
    }

    private fun showVoucherSuccessDialog(
        title: String,
        message: String,
        voucherCode: String,
        displayType: BurnSuccessScreenData.VoucherData.DisplayFormat,
        secondaryActionText: String?,
        packageName: String?,
        webPageUrl: String?
    ) {
        val screenData = BurnSuccessScreenData(
            title = title,
            message = message,
            voucher = BurnSuccessScreenData.VoucherData(voucherCode, displayType),
            goToPartnerButton = secondaryActionText?.let { callToActionText ->
                BurnSuccessScreenData.ButtonData(
                    text = callToActionText,
                    action = {
                        openPackageOrUrl(packageName, webPageUrl)
                    }
                )
            },
            backToRewardsButton = BurnSuccessScreenData.ButtonData(
                text = getString(R.string.explore_rewards),
                action = ::backToRewards
            )
        )
        val burnSuccessDialog = BurnSuccessDialog()
        burnSuccessDialog.screenData = screenData

        burnSuccessDialog.showAllowingStateLoss(supportFragmentManager, "BurnSuccessDialog")
    }

    private fun hasPackageName(packageName: String?) = packageName != null

    private fun hasNoTarget(packageName: String?, webPageUrl: String?): Boolean {
        // Elvis binds tighter than ==, so this is true only when both the package name and the URL
        // are null.
        return packageName ?: webPageUrl == null
    }

    private fun openPackageOrUrl(packageName: String?, webPageUrl: String?) {
        // When there is no target, the screen simply closes. A package name takes priority over
        // the URL.
        if (hasNoTarget(packageName, webPageUrl)) {
            closeScreen()
        } else if (hasPackageName(packageName)) {
            // When the app has no launch intent, the Play Store app is tried through a market URI.
            // If nothing handles that URI, the store's web page is opened instead.
            if (isPackageInstalled(packageName!!)) {
                launchPackage(packageName)
            } else {
                try {
                    val uri = "market://details?id=$packageName"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                } catch (exception: ActivityNotFoundException) {
                    val uri = "https://play.google.com/store/apps/details?id=$packageName"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }
        } else {
            // This branch is reached only when the package name is null and the URL is not, so the
            // non-null assertion holds.
            openUrl(webPageUrl!!)
        }
    }

    private fun closeScreen() {
        finish()
        // Called after finish, so it replaces the fade-out that finish set and the screen closes
        // without an exit animation.
        overridePendingTransition(0, 0)
    }

    private fun backToRewards() {
        // Result 1999 overwrites any 999 set earlier, so the caller sees that the user chose to go
        // back to rewards.
        setResult(1999)
        closeScreen()
    }

    private fun launchPackage(packageName: String) {
        startActivity(packageManager.getLaunchIntentForPackage(packageName))
    }

    private fun isPackageInstalled(packageName: String) =
        packageManager.getLaunchIntentForPackage(packageName) != null

    override fun onDismiss() {
        // Dismissing the success dialog closes this screen with no animation and leaves any result
        // already set in place.
        closeScreen()
    }
}
