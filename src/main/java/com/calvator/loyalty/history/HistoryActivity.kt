/*
 * A loyalty screen that shows the points balance, an optional points-expiry notice and tabbed
 * history, all drawn from a presenter's state stream. onCreate injects dependencies, sets the
 * layout, toolbar and tabs, attaches the presenter as its HistoryView, and then subscribes. Every
 * emitted state re-renders the loading flags, title and expiry text, and builds a new pager
 * adapter. Tapping an offer in the history calls presenter.loadVoucher, and the presenter answers
 * through showVoucher or showVoucherError. onDestroy disposes the subscription and clears the
 * presenter.
 */
package com.calvator.loyalty.history

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.Injector
import com.calvator.loyalty.R
import app.loyalty.databinding.ToolbarBindingBase
import app.base.formatNumber
import app.base.getFont
import app.base.localeOf
import app.base.showAllowingStateLoss
import app.base.showIf
import com.calvator.loyalty.voucher.VoucherDetailDialogFragmentV2
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import loyalty.history.presenter.HistoryPagerAdapter
import loyalty.history.presenter.HistoryView
import loyalty.history.presenter.LoyaltyHistoryPresenter

class HistoryActivity : BaseActivity(),
    HistoryView {

    lateinit var binding: ToolbarBindingBase
    lateinit var presenter: LoyaltyHistoryPresenter
    /**
     * Called each time a language is needed, for number formatting and for the date formatter's
     * locale.
     */
    lateinit var userLanguage: () -> String

    private val disposables = CompositeDisposable()

    /**
     * Lazy, so the locale is fixed by the language at first use. UTC makes a stored expiry
     * timestamp show the same calendar day in every device time zone.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("dd MMM yyyy", localeOf(userLanguage())).also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter and userLanguage are set before
        // anything reads them.
        Injector.injectActivity(this)
        super.onCreate(savedInstanceState)
        bindLayout()
        setupToolbar()
        setupTabs()
        presenter.attach(this)
        subscribeToViewState()
    }

    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty_history)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is disposed before the presenter is cleared, so no later state renders
        // into this destroyed screen.
        disposables.dispose()
        presenter.clear()
    }

    override fun finish() {
        super.finish()
        // Every finish, including back navigation from the toolbar, uses this exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_to_right)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val interBold = getFont(R.font.inter_bold)
        binding.collapsingToolbar.apply {
            setCollapsedTitleTypeface(interBold)
            setExpandedTitleTypeface(interBold)
            // The same placeholder the state subscription shows while points are loading.
            title = "--"
        }
    }

    private fun setupTabs() {
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The tabs follow the pager, whose adapter the state subscription replaces on every
        // emission.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    @SuppressLint("RxSubscribeOnError")
    private fun subscribeToViewState() {
        disposables.add(
            presenter.stateObservable.subscribe {
                binding.setLoading(it.historyLoading)
                binding.setExpanded(it.isVoucherLoading)
                // The notice appears only when both values are present; the !! below is guarded by
                // the same check. For example, 500 expiring points with a null date hide the
                // notice and leave its old text.
                binding.titleText.showIf(it.pointsExpiryDate != null && it.pointsExpiringInNextPeriod != null)
                if (it.pointsExpiringInNextPeriod != null && it.pointsExpiryDate != null) {
                    binding.titleText.text = formatExpiryMessage(
                        this,
                        it.pointsExpiringInNextPeriod!!,
                        it.pointsExpiryDate!!
                    )
                }
                // Shows "--" while pointsLoading; otherwise the points count is formatted in the
                // user's language.
                binding.collapsingToolbar.title =
                    if (it.pointsLoading) "--" else getString(
                        R.string.rewardItemPoints,
                        formatNumber(it.points, userLanguage())
                    )
                // A fresh adapter is built for every emission, even when the history is unchanged,
                // and onViewOffer is passed as the tap callback.
                binding.viewPager.adapter = HistoryPagerAdapter(
                    this,
                    it.history,
                    supportFragmentManager,
                    ::onViewOffer
                )
            }
        )
    }

    internal fun onViewOffer(referenceId: String) {
        presenter.loadVoucher(referenceId)
    }

    override fun showVoucher(voucherResponse: VoucherDetailResponse) {
        // The dialog has no listener, so it only displays the voucher detail.
        VoucherDetailDialogFragmentV2().apply {
            detail = voucherResponse
            listener = null
        }.showAllowingStateLoss(
            supportFragmentManager,
            "VoucherDetailDialog"
        )
    }

    override fun showVoucherError() {
        Toast.makeText(this, R.string.rewards_error_message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The count is formatted in the user's language and the timestamp through the lazy UTC
     * formatter, then both fill the expiry string.
     */
    private fun formatExpiryMessage(context: Context, pointsToExpire: Int, pointsExpiryDate: Long): String{
        return context.getString(
            R.string.loyalty_points_expiring_on,
            formatNumber(pointsToExpire, userLanguage()),
            dateFormat.format(Date(pointsExpiryDate))
        )
    }
}
