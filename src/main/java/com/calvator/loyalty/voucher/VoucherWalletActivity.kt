/*
 * Shows the user's voucher wallet by turning view model states into error or empty screens, a
 * progress bar and a list of unused, used and expired voucher rows. onCreate attaches the activity
 * to the view model, builds the views, resets the section flags and then subscribes to view
 * states. The list is submitted once per reset, so later states only update visibility until a
 * retry or a changed voucher status clears the flags. Tapping a row asks the view model for that
 * voucher's detail, and showVoucher presents the detail in a dialog whose status callback reloads
 * the wallet.
 */
package com.calvator.loyalty.voucher

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.calvator.loyalty.voucher.model.VoucherDetailResponse
import com.calvator.loyalty.voucher.model.VoucherHeaderItem
import com.calvator.loyalty.voucher.model.VoucherWalletEntry
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumMap
import app.base.AnimationResources
import app.base.BaseActivity
import app.base.DrawableIds
import app.base.FontIds
import app.base.ResourceLayouts
import app.base.StringResources
import app.analytics2.RewardsAnalytics
import app.loyalty.databinding.RewardsListBinding
import app.base.getFont
import loyalty.history.presenter.LegacyHistoryView
import app.ui.list.ExpandableItem
import app.ui.list.ItemAdapter
import app.ui.list.ListItem
import app.base.scrollToPos
import app.base.showAllowingStateLoss
import app.voucher.ui.LoadingItem
import app.voucher.ui.StickyHeaderDecoration
import app.voucher.ui.VoucherType
import app.voucher.ui.VoucherType.EXPIRED
import app.voucher.ui.VoucherType.UNUSED
import app.voucher.ui.VoucherType.USED
import app.voucher.ui.VoucherWalletGroup
import app.voucher.ui.VoucherWalletItem
import app.voucher.ui.VoucherWalletViewModel

class VoucherWalletActivity : BaseActivity(), VoucherDetailDialogFragmentV2.VoucherStatusListener, LegacyHistoryView {

    /**
     * Used and expired sections show this many rows directly, and any rows beyond it go into one
     * expandable group per section.
     */
    private val pageSize = 4
    private val adapter = ItemAdapter()
    private val disposables = CompositeDisposable()
    private lateinit var binding: RewardsListBinding

    /**
     * Not assigned in this class, so it must be set before onCreate, which calls attach on it.
     */
    lateinit var presenter: VoucherWalletViewModel
    /**
     * Only the EXPIRED entry is read, as the flag for whether the list is built. A missing entry
     * is null, not false, so it blocks building and must be reset before the first state arrives.
     */
    private val sectionStates = EnumMap<VoucherType, Boolean>(VoucherType::class.java)
    lateinit var eventLogger: RewardsAnalytics


    /**
     * Called by the detail dialog. Only a real change clears the flags and reloads, so the next
     * state rebuilds the list.
     */
    override fun onVoucherStatusChanged(isChanged: Boolean) {
        if (isChanged) {
            resetSectionStates()
            presenter.loadWallet()
        }
    }

    @SuppressLint("CheckResult")
    private fun observeViewState() {
        // The visibility updates run for every state, before any early return, so they stay
        // current even when the list is not rebuilt.
        disposables.add(presenter.viewStates.subscribe { state ->
            val hasError = state.vouchersLoadingError != null
            // Counts as empty only once loading ends, because an empty list during loading shows
            // placeholder rows instead.
            val isEmpty = !state.vouchersLoading && state.vouchers.isEmpty()
            binding.tryAgain.visibility = if (hasError) View.VISIBLE else View.GONE
            // The error case reuses the empty-state views with different text and icons, and the
            // error text wins when both conditions hold.
            binding.emptyState.visibility = if (hasError || isEmpty) View.VISIBLE else View.GONE

            if (hasError) {
                binding.emptyTitle.text = getString(StringResources.rewards_connection_error)
                binding.emptyMessage.text = getString(StringResources.rewards_error_message)
                binding.emptyIcon.background = AppCompatResources.getDrawable(this, DrawableIds.no_vouchers_error_icon_bg)
                binding.emptyIcon.setImageDrawable(AppCompatResources.getDrawable(this, DrawableIds.ic_no_vouchers_error))
            } else if (isEmpty) {
                binding.emptyTitle.text = getString(StringResources.rewards_no_vouchers_title)
                binding.emptyMessage.text = getString(StringResources.rewards_no_vouchers_message)
                binding.emptyIcon.background = AppCompatResources.getDrawable(this, DrawableIds.no_vouchers_icon_bg)
                binding.emptyIcon.setImageDrawable(AppCompatResources.getDrawable(this, DrawableIds.ic_no_vouchers))
            }

            // Follows voucherLoading, which is a separate flag from the vouchersLoading that
            // drives the placeholder rows.
            binding.progress.visibility = if (state.voucherLoading) View.VISIBLE else View.GONE

            val items = if (state.vouchersLoading) {
                // Placeholders are submitted on every loading state without touching the flags.
                listOf(LoadingItem(-1), LoadingItem(-2))
            } else if (sectionStates[EXPIRED] == false) {
                // The sections are built once until the section states are reset
                val items = mutableListOf<ListItem<*>>()
                // Unused vouchers get no header and no paging, and only their final row is flagged
                // as last.
                items.addAll(
                        state.unusedVouchers.toItems(
                                lastIndex = state.unusedVouchers.lastIndex
                        )
                )

                if (state.usedVouchers.isNotEmpty()) {
                    items.add(VoucherHeaderItem(getString(StringResources.used_vouchers)))
                }
                val usedFirst = state.usedVouchers.take(pageSize)
                // For example, 6 used vouchers give 4 direct rows and a group of the last 2. With
                // 4 vouchers, takeLast(0) is empty and no group is added. With 3, the count is
                // negative, so all 3 stay direct.
                val usedLast =
                        if (state.usedVouchers.size - pageSize >= 0) state.usedVouchers.takeLast(
                                state.usedVouchers.size - pageSize
                        ) else emptyList()
                items.addAll(usedFirst.toItems(lastIndex = usedFirst.lastIndex))
                if (usedLast.isNotEmpty()) {
                    // Rows inside the group flag index 0 as first and their final index as last,
                    // so both ends of the group are marked.
                    items.add(
                            VoucherWalletGroup(
                                    voucherType = USED,
                                    voucherWalletItems = usedLast.toItems(firstIndex = 0, lastIndex = usedLast.lastIndex),
                                    scrollToPosition = binding.list::scrollToPos,
                                    itemExpanded = { group: ExpandableItem<*>, pos: Int ->
                                        adapter.notifyExpansionChanged(group, pos)
                                    },
                                    eventLogger = eventLogger
                            )
                    )
                }

                if (state.expiredVouchers.isNotEmpty()) {
                    items.add(VoucherHeaderItem(getString(StringResources.expired_vouchers)))
                }
                // Uses the same paging as the used section.
                val expiredFirst = state.expiredVouchers.take(pageSize)
                val expiredLast =
                        if (state.expiredVouchers.size - pageSize >= 0) state.expiredVouchers.takeLast(
                                state.expiredVouchers.size - pageSize
                        ) else emptyList()
                items.addAll(expiredFirst.toItems(lastIndex = expiredFirst.lastIndex))
                if (expiredLast.isNotEmpty()) {
                    items.add(
                            VoucherWalletGroup(
                                    voucherType = EXPIRED,
                                    voucherWalletItems = expiredLast.toItems(firstIndex = 0, lastIndex = expiredLast.lastIndex),
                                    scrollToPosition = binding.list::scrollToPos,
                                    itemExpanded = { group: ExpandableItem<*>, pos: Int ->
                                        adapter.notifyExpansionChanged(group, pos)
                                    },
                                    eventLogger = eventLogger
                            )
                    )
                }
                // Marks the list as built, so later non-loading states return before submitting.
                sectionStates[EXPIRED] = true
                items
            } else {
                // Skips only submitItems, because the visibility changes above have already been
                // applied.
                return@subscribe
            }

            adapter.submitItems(items)
        })
    }

    private fun onVoucherClick(voucher: VoucherWalletEntry) {
        presenter.fetchVoucher(voucher.eventId)
    }

    /**
     * All three entries are set, although only EXPIRED is read.
     */
    private fun resetSectionStates() {
        sectionStates[UNUSED] = false
        sectionStates[USED] = false
        sectionStates[EXPIRED] = false
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so this closing transition replaces the default one.
        overridePendingTransition(AnimationResources.fade_in, AnimationResources.slide_to_right)
    }

    override fun showVoucherError() {
        Toast.makeText(this, StringResources.rewards_error_message, Toast.LENGTH_SHORT).show()
    }

    private fun setupViews() {
        binding = DataBindingUtil.setContentView(this, ResourceLayouts.activity_voucher_wallet)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.collapsingToolbar.title = getString(StringResources.your_vouchers)
        binding.toolbar.title = getString(StringResources.your_vouchers)
        val font = getFont(FontIds.inter_bold)
        binding.collapsingToolbar.setCollapsedTitleTypeface(font)
        binding.collapsingToolbar.setExpandedTitleTypeface(font)

        binding.list.adapter = adapter
        // Positions whose view type equals the header layout id are treated as sticky headers
        // while the list scrolls.
        binding.list.addItemDecoration(StickyHeaderDecoration(binding.list, true) { position ->
            adapter.getItemViewType(position) == ResourceLayouts.voucher_header_item
        })

        // Retry clears the flags first so the reloaded state rebuilds the list.
        binding.tryAgain.setOnClickListener {
            resetSectionStates()
            presenter.loadWallet()
        }
        // In the empty and error states this control simply closes the screen.
        binding.emptyButtonContainer.setOnClickListener {
            finish()
        }
        val params = binding.appbar.layoutParams
        val layoutParams = params as CoordinatorLayout.LayoutParams
        // A fresh behavior carrying the drag callback replaces the app bar's own, and reassigning
        // layoutParams afterwards applies it.
        val behavior: AppBarLayout.Behavior = AppBarLayout.Behavior()
        // The app bar itself cannot be dragged
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        layoutParams.behavior = behavior
        binding.appbar.layoutParams = params

        // Must run before observeViewState subscribes, or the first loaded state finds no EXPIRED
        // flag and never builds the list.
        resetSectionStates()
    }

    /**
     * The defaults of -1 never equal a mapIndexed index, so an omitted index marks no row. For
     * example, three vouchers with lastIndex 2 flag only the third row as last.
     */
    fun List<VoucherWalletEntry>.toItems(
            lastIndex: Int = -1,
            firstIndex: Int = -1
    ): List<VoucherWalletItem> {
        // Each row gets a Glide request manager tied to this activity and a click handler that
        // fetches that voucher's detail.
        return mapIndexed { index, voucher ->
            VoucherWalletItem(
                    Glide.with(this@VoucherWalletActivity),
                    voucher,
                    this@VoucherWalletActivity::onVoucherClick,
                    lastIndex == index,
                    firstIndex == index
            )
        }
    }

    /**
     * The dialog gets this activity as its listener, so its status callback returns to
     * onVoucherStatusChanged, and it is shown even if state was already saved.
     */
    override fun showVoucher(voucherResponse: VoucherDetailResponse) {
        val dialog = VoucherDetailDialogFragmentV2()
        dialog.detail = voucherResponse
        dialog.listener = this
        dialog.showAllowingStateLoss(supportFragmentManager, "VoucherDetailDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here, because the binding and the flags must exist before the subscription
        // reads them.
        presenter.attach(this)
        setupViews()
        observeViewState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view state subscription before the view model is cleared.
        disposables.dispose()
        presenter.clear()
    }
}
