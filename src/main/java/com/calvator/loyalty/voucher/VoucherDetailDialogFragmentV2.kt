/*
 * Shows a full-screen dialog with one voucher's partner, offer, expiry and code, and lets the user
 * mark the voucher used or unused. The caller assigns detail before the view is created;
 * onCreateView then picks the starting layout from expiry and voucherStatus. A swipe on the motion
 * container opens a confirmation sheet whose "use now" path calls markUsed, and the link in the
 * used message calls markUnused; both send an UpdateVoucherDto through the presenter. The
 * presenter's viewStates stream reports the result, which updates the views and the local
 * voucherStatus. On destroy, the listener learns whether that status now differs from the one the
 * dialog opened with.
 */
package com.calvator.loyalty.voucher

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat.SRC_IN
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.calvator.loyalty.reward.model.VoucherDisplayFormat
import com.calvator.loyalty.reward.model.VoucherPartnerDto
import com.calvator.loyalty.voucher.model.UpdateVoucherDto
import com.calvator.loyalty.voucher.model.VoucherCode
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.calvator.loyalty.voucher.model.isExpired
import com.calvator.loyalty.voucher.model.VoucherStatusFormat
import com.google.android.material.appbar.AppBarLayout

import java.text.SimpleDateFormat

import javax.inject.Inject

import app.base.Injector
import com.app.loyalty.R
import app.base.localeOf as defaultLocale
import app.base.dpToPx
import app.base.getFont
import app.base.hide
import app.base.show
import app.base.showIf
import app.loyalty.databinding.VoucherDetailV2Binding
import app.image.density.DensityHelper
import app.loyalty.typeface.TypefaceSpan
import app.ui.list.ContentSheetFragment
import app.voucher.ui.VoucherDetailPresenter
import loyalty.voucher.sheet.VoucherUseSheet

import io.reactivex.disposables.CompositeDisposable

@SuppressLint("RestrictedApi")
class VoucherDetailDialogFragmentV2 : DialogFragment() {

    /**
     * Called once, from onDestroy, with true when the status tracked in voucherStatus differs from
     * detail.voucherStatus.
     */
    var listener: VoucherStatusListener? = null
    /**
     * Starts as detail.voucherStatus when the view is created and changes only when viewStates
     * reports a successful mark used or mark unused.
     */
    lateinit var voucherStatus: VoucherStatusFormat

    @Inject
    lateinit var presenter: VoucherDetailPresenter

    /**
     * Must be set by the caller before onCreateView runs, because onCreateView and onDestroy read
     * it without a check.
     */
    lateinit var detail: VoucherDetailResponse
    private lateinit var binding: VoucherDetailV2Binding
    /**
     * Prints day and month without leading zeros and a two-digit year, in the locale returned by
     * localeOf.
     */
    private val dateFormat = SimpleDateFormat("d/M/yy", defaultLocale())
    /**
     * Holds the viewStates subscription so that onDestroy can end it.
     */
    private val disposables = CompositeDisposable()

    companion object

    /**
     * Builds the used message: the "not ready to use" text, a space, then the "mark unused" text
     * in semibold and brand green, where a tap calls markUnused.
     */
    private fun buildUsedMessage(): SpannedString {
        val color = ContextCompat.getColor(requireContext(), R.color.loyalty_brand_green)
        val message = SpannableStringBuilder()
        val notReadyToUseText = getString(R.string.not_ready_to_use)
        val markUnusedText = getString(R.string.mark_unused)
        message.append(notReadyToUseText)
        message.append(' ')
        // The span offsets start after the space, so only the "mark unused" part is bold and
        // clickable.
        val start = message.length
        message.append(markUnusedText)
        message.setSpan(
            TypefaceSpan(requireContext().getFont(R.font.inter_semibold)),
            start,
            message.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Taps reach this span only because onCreateView sets LinkMovementMethod on voucherUsed.
        message.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                markUnused()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, message.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Returns an immutable copy, so later edits to the builder cannot change the text shown.
        return SpannedString(message)
    }

    /**
     * Runs when the user confirms use in the sheet: it swaps the swipe controls for the action
     * button, shows the code with a copy icon, puts the code on the clipboard and asks the
     * presenter to store USER_MARKED_USED. The used message and toast appear later, from
     * viewStates.
     */
    private fun markUsed() {
        binding.swipeGroup.hide()
        binding.swipeBackground.hide()
        binding.action.show()
        showVoucherCodeWithCopyIcon()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has an empty label; only the voucher code is copied.
        val clip = ClipData.newPlainText("", detail.voucherCode)
        clipboard.setPrimaryClip(clip)
        bindCopyClickListener()
        presenter.updateVoucher(
            UpdateVoucherDto(
                detail.voucherCode,
                detail.voucherOfferId,
                VoucherStatusFormat.USER_MARKED_USED
            )
        )
    }

    /**
     * Replaces the clickable used message with plain text, so a voucher used on the partner side
     * offers no mark unused link.
     */
    private fun showUsedMessage() {
        binding.divider.show()
        binding.voucherUsed.text = getString(R.string.voucher_is_used)
        binding.voucherUsed.show()
    }

    /**
     * Each tap checks the current text: while the code is masked with the asterisks string, the
     * tap is only logged; otherwise the code is copied and a toast is shown.
     */
    private fun bindCopyClickListener() {
        binding.voucherCode.setOnClickListener {
            when (binding.voucherCode.text) {
                getString(R.string.asterisks_text) -> {
                    presenter.logHiddenCodeTapped()
                }
                else -> {
                    copyVoucher()
                }
            }
        }
    }

    private fun hideSwipeControls() {
        binding.action.show()
        binding.swipeGroup.hide()
        binding.swipeBackground.hide()
    }

    /**
     * Makes the action button close the dialog, for expired and partner-used vouchers.
     */
    private fun showBackButton() {
        binding.action.text = requireContext().getString(R.string.back_to_vouchers)
        binding.afterText.text = requireContext().getString(R.string.back_to_vouchers)
        binding.action.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * With no call-to-action text the button acts as a back button; otherwise it shows the partner
     * text, closes the dialog, then runs the lambda that partnerAction builds.
     */
    private fun bindActionButton() {
        when (detail.partner.callToActionText) {
            null -> {
                binding.action.text = requireContext().getString(R.string.back_to_vouchers)
                binding.afterText.text = requireContext().getString(R.string.back_to_vouchers)
                binding.action.setOnClickListener {
                    dismissAllowingStateLoss()
                }
            }
            else -> {
                binding.action.text = detail.partner.callToActionText
                binding.afterText.text = detail.partner.callToActionText
                binding.action.setOnClickListener {
                    dismissAllowingStateLoss()
                    partnerAction(detail.partner).invoke()
                }
            }
        }
    }

    /**
     * Shows a long toast 400 pixels above the bottom edge, tinted black with white text.
     */
    private fun showToast(message: String) {
        val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.BOTTOM, 0, 400)
        // toast.view can be null on newer platform versions; the safe calls then skip the custom
        // colors and the default toast is shown.
        val toastView = toast.view
        toastView?.background?.setColorFilter(
            createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), R.color.black100),
                SRC_IN
            )
        )
        toastView?.findViewById<TextView>(android.R.id.message)?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.loyalty_white
            )
        )
        toast.show()
    }

    /**
     * Used when the dialog opens on a voucher the user already marked used: the swipe controls are
     * hidden and the clickable used message fades in.
     */
    private fun showUsedAnimated() {
        binding.action.show()
        binding.swipeGroup.hide()
        binding.swipeBackground.hide()
        binding.divider.show()
        binding.voucherUsed.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in
            )
        )
        binding.voucherUsed.show()
    }

    /**
     * Shows the code either as text or as a QR image, depending on voucherDisplayFormat. No copy
     * icon is drawn here, and the expiry text fades in as well.
     */
    private fun showVoucherCode() {
        binding.voucherCode.isSelected = true
        val isQrCode = detail.voucherDisplayFormat == VoucherDisplayFormat.QR_CODE
        binding.voucherCode.showIf(!isQrCode)
        binding.voucherQr.showIf(isQrCode)
        val code = detail.voucherCode
        binding.voucherCode.text = code
        // Clears any end drawable left by showVoucherCodeWithCopyIcon.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(binding.voucherCode, null)
        if(isQrCode) {
            // Glide loads a VoucherCode model built from the code string into the QR view.
            Glide.with(this)
                .load(VoucherCode(code))
                .into(binding.voucherQr)
            binding.voucherQr.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_in
                )
            )
        } else {
            binding.voucherCode.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_in
                )
            )
        }
        binding.expiry.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in
            )
        )
    }

    /**
     * Works like showVoucherCode, but draws the copy icon at the end of the code text, matching
     * the copy tap that bindCopyClickListener adds.
     */
    private fun showVoucherCodeWithCopyIcon() {
        binding.voucherCode.isSelected = true
        val isQrCode = detail.voucherDisplayFormat == VoucherDisplayFormat.QR_CODE
        binding.voucherCode.showIf(!isQrCode)
        binding.voucherQr.showIf(isQrCode)
        val code = detail.voucherCode
        binding.voucherCode.text = code
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(
            binding.voucherCode,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_copy_text)
        )
        if(isQrCode) {
            Glide.with(this)
                .load(VoucherCode(code))
                .into(binding.voucherQr)
            binding.voucherQr.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_in
                )
            )
        } else {
            binding.voucherCode.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_in
                )
            )
        }
        binding.expiry.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in
            )
        )
    }

    private fun showConnectionError() {
        val text = getString(R.string.unable_to_connect)
        showToast(text)
    }

    /**
     * presenter.attach runs after super.onAttach, so the presenter receives a fragment that is
     * already attached.
     */
    override fun onAttach(context: Context) {
        // Injection comes first so that presenter is already set when attach is called below.
        Injector.injectFragment(this)
        super.onAttach(context)
        presenter.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with the dialog theme, together with the MATCH_PARENT window size set in
        // onStart, makes the dialog fill the screen.
        setStyle(STYLE_NORMAL, R.style.Theme_Loyalty_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VoucherDetailV2Binding.inflate(inflater, container, false)
        voucherStatus = detail.voucherStatus
        // The logo is loaded only when a URL exists; the name from DensityHelper is passed to
        // Glide with corners rounded by dpToPx(8).
        if(detail.partner.logoUrl != null) {
            Glide.with(this)
                .load(DensityHelper.densityPngName(requireContext(), detail.partner.logoUrl!!))
                .transform(RoundedCorners(requireContext().dpToPx(8)))
                .into(binding.partnerIcon)
        }
        binding.partnerName.text = detail.partner.partnerName
        binding.title.text = detail.voucherOfferName
        binding.description.text = detail.description
        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }
        // The used message is built once here and stays in voucherUsed; later steps only show or
        // hide it, unless showUsedMessage replaces it.
        binding.voucherUsed.text = buildUsedMessage()
        binding.voucherUsed.movementMethod = LinkMovementMethod.getInstance()
        binding.usedVoucherContainer.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(layout: MotionLayout, stateId: Int) {
                // R.id.end is the motion state reached when the swipe completes. "Use later" and
                // dismissing the sheet both return the swipe to its start, so the user can swipe
                // again.
                if (stateId == R.id.end) {
                    // Swipe finished: ask the user to confirm marking the voucher as used
                    val sheet = VoucherUseSheet(requireContext())
                    sheet.setCallbacks(
                        useNowCallback = {
                            presenter.logUseNowTapped()
                            markUsed()
                        }, useLaterCallback = {
                            presenter.logUseLaterTapped()
                            binding.usedVoucherContainer.transitionToStart()
                        })
                    ContentSheetFragment.show(sheet, object : ContentSheetFragment.DismissListener {
                        override fun onDismiss() {
                            binding.usedVoucherContainer.transitionToStart()
                        }
                    })
                }
            }
        })
        // Expired vouchers show the red expired label, a back button and the code without a copy
        // icon. No copy listener is bound, and the swipe controls are hidden whatever the stored
        // status is.
        if(detail.isExpired()) {
            binding.expiry.text = requireContext().getString(R.string.voucher_expired)
            binding.expiry.setTextColor(ContextCompat.getColor(requireContext(), R.color.loyalty_expired_red))
            showBackButton()
            showVoucherCode()
            hideSwipeControls()
        } else {
            binding.expiry.text =
                requireContext().getString(
                    R.string.expires_x,
                    dateFormat.format(detail.expiryDate)
                )
            binding.expiry.setTextColor(ContextCompat.getColor(requireContext(), R.color.black80))
            // UNUSED keeps the code views as the layout inflates them and only binds the button
            // and the copy tap. USER_MARKED_USED reveals the code with copy and the used message
            // with its mark unused link. PARTNER_MARKED_USED shows the code and a plain used
            // message.
            when (detail.voucherStatus) {
                VoucherStatusFormat.UNUSED -> {
                    bindActionButton()
                    bindCopyClickListener()
                }
                VoucherStatusFormat.USER_MARKED_USED -> {
                    bindActionButton()
                    showVoucherCodeWithCopyIcon()
                    bindCopyClickListener()
                    showUsedAnimated()
                }
                VoucherStatusFormat.PARTNER_MARKED_USED -> {
                    showBackButton()
                    showVoucherCode()
                    hideSwipeControls()
                    showUsedMessage()
                }
            }
        }
        // Each view state sets the progress indicator. Then, while no update is loading, only the
        // first matching outcome among marked used, mark used failed, marked unused and mark
        // unused failed is applied.
        disposables.add(presenter.viewStates.subscribe { viewState ->
            binding.progress.visibility = if (viewState.updateVoucherLoading) VISIBLE else GONE

            // A successful mark used reveals the clickable used message, shows a toast and records
            // USER_MARKED_USED. For example, when the dialog opened as UNUSED, the listener will
            // later get true.
            if (viewState.voucherMarkedUsed && !viewState.updateVoucherLoading) {
                binding.divider.show()
                binding.voucherUsed.show()
                binding.voucherUsed.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.fade_in
                    )
                )
                val text = getString(R.string.voucher_marked_used)
                showToast(text)
                voucherStatus = VoucherStatusFormat.USER_MARKED_USED
            } else if (viewState.voucherMarkedUsedFailed && !viewState.updateVoucherLoading) {
                binding.divider.hide()
                binding.voucherUsed.hide()
                binding.swipeGroup.hide()
                binding.swipeBackground.hide()
            } else if (viewState.voucherMarkedUnUsed && !viewState.updateVoucherLoading) {
                hideVoucherCode()
                binding.usedVoucherContainer.transitionToStart()
                val text = getString(R.string.voucher_marked_unused)
                showToast(text)
                voucherStatus = VoucherStatusFormat.UNUSED
            } else if (viewState.voucherMarkedUnUsedFailed && !viewState.updateVoucherLoading) {
                showConnectionError()
            }
        })
        return binding.root
    }

    /**
     * Ends the subscription and clears the presenter before telling the listener whether the
     * status changed during this dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        presenter.clear()
        listener?.onVoucherStatusChanged(detail.voucherStatus != voucherStatus)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
    }

    /**
     * Copies the code to the clipboard with an empty label and confirms with a toast. This is the
     * copy path for taps on the visible code.
     */
    private fun copyVoucher() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", detail.voucherCode)
        clipboard.setPrimaryClip(clip)
        val text = getString(R.string.voucher_copied)
        showToast(text)
    }

    // Opens the partner's app (or its store page), else its web page, else closes the dialog
    private fun partnerAction(b: VoucherPartnerDto) = {
        if (b.appIdentifier != null) {
            val packageName = b.appIdentifier
            val manager = requireContext().packageManager
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // for example when the app is not installed; the code then opens the store listing
            // instead.
            val intent = manager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                requireContext().startActivity(intent)
            } else {
                try {
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
        } else if (b.webPageUrl != null) {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(b.webPageUrl)))
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Masks the code with asterisks, removes the copy icon, fades the QR image out, and when the
     * fade ends shows the masked text view in place of the QR image.
     */
    private fun hideVoucherCode() {
        binding.voucherCode.text = getString(R.string.asterisks_text)
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(binding.voucherCode, null)
        binding.voucherCode.isSelected = false
        val fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        binding.voucherQr.startAnimation(fadeOut)
        fadeOut.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                binding.voucherQr.hide()
                binding.voucherCode.show()
            }

            override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
        })
    }

    /**
     * Runs from the link in the used message: it hides the button and message, brings back the
     * swipe controls and asks the presenter to store UNUSED. Masking the code waits for the
     * viewStates result.
     */
    private fun markUnused() {
        binding.action.hide()
        binding.divider.hide()
        binding.voucherUsed.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_out
            )
        )
        binding.voucherUsed.hide()
        binding.swipeGroup.show()
        binding.swipeBackground.show()

        presenter.updateVoucher(
            UpdateVoucherDto(
                detail.voucherCode,
                detail.voucherOfferId,
                VoucherStatusFormat.UNUSED
            )
        )
    }

    /**
     * Coordinator behavior that keeps the scrolling content clear of the used voucher container by
     * adding bottom padding to it. It is public and has the (Context, AttributeSet) constructor,
     * which a behavior declared in a layout needs.
     */
    class UpdatePaddingScrollingBehavior : AppBarLayout.ScrollingViewBehavior {

        constructor() : super()

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            // Declaring the dependency makes the coordinator call onDependentViewChanged whenever
            // the container's layout changes.
            return dependency.id == R.id.used_voucher_container || super.layoutDependsOn(
                parent,
                child,
                dependency
            )
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            return if (dependency.id == R.id.used_voucher_container) {
                // Padding is the container height plus dpToPx(24). For example, a container 120 px
                // tall with dpToPx(24) returning 48 gives 168 px of bottom padding.
                val bottomPadding = dependency.height + parent.context.dpToPx(24)
                child.setPadding(
                    child.paddingLeft,
                    child.paddingTop,
                    child.paddingRight,
                    bottomPadding
                )
                // Returning true tells the coordinator that the child's layout changed.
                true
            } else super.onDependentViewChanged(parent, child, dependency)
        }
    }

    /**
     * Being a fun interface, it can be assigned to listener as a lambda that receives whether the
     * status changed.
     */
    fun interface VoucherStatusListener {
        fun onVoucherStatusChanged(isChanged: Boolean)
    }
}
