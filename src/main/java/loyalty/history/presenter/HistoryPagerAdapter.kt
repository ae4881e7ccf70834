/*
 * Feeds a view pager three history tabs built from one shared item list: all items, earn events
 * only, and burn or voucher events. Each page is a new HistoryFragment made by its factory
 * methods, with an empty-state fragment when the page's subset is empty. Every non-empty page gets
 * the same onViewOffer callback. The state-saving pager base class keeps only the current fragment
 * resumed.
 */
package loyalty.history.presenter

import android.content.Context
import androidx.fragment.app.Fragment
import app.base.StringResources
import com.calvator.loyalty.history.model.HistoryItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * View pager adapter which provides fragments for all items, earned items
 * and redeemed items (positions 0, 1 and 2 respectively).
 */
internal class HistoryPagerAdapter(
    private val context: Context,
    private val items: List<HistoryItem>,
    fm: FragmentManager,
    private val onViewOffer: (String) -> Unit
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            POSITION_ALL -> context.getString(StringResources.historyTabSeeAll)
            POSITION_EARNED -> context.getString(StringResources.historyTabEarned)
            POSITION_REDEEMED -> context.getString(StringResources.historyTabRedeemed)
            else -> ""
        }
    }

    /**
     * Positions outside 0 to 2 fall back to the all-items page, while getCount keeps the pager
     * within that range.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            POSITION_ALL -> allItemsFragment()
            POSITION_EARNED -> earnedItemsFragment()
            POSITION_REDEEMED -> redeemedItemsFragment()
            else -> allItemsFragment()
        }
    }

    override fun getCount(): Int {
        return COUNT
    }

    /**
     * Fragment showing all history.
     */
    fun allItemsFragment(): HistoryFragment {
        return if (items.isEmpty()) {
            HistoryFragment.emptyHistory()
        } else {
            HistoryFragment.historyWith(items, onViewOffer)
        }
    }

    /**
     * Fragment showing earned items (subset of [items]).
     */
    fun earnedItemsFragment(): HistoryFragment {
        // An empty earned subset reuses the general empty-history view, not the redeemed one.
        return items.filter { it.eventType.isEarnEvent }
            .run {
                if (isEmpty()) {
                    HistoryFragment.emptyHistory()
                } else {
                    HistoryFragment.historyWith(this, onViewOffer)
                }
            }
    }

    /**
     * Fragment showing redeemed items (subset of [items]).
     */
    fun redeemedItemsFragment(): HistoryFragment {
        // Voucher events count as redeemed, matching the negated amounts HistoryAdapter shows for
        // them.
        return items.filter { it.eventType.isBurnEvent || it.eventType.isVoucherEvent }
            .run {
                if (isEmpty()) {
                    HistoryFragment.emptyRedeemedHistory()
                } else {
                    HistoryFragment.historyWith(this, onViewOffer)
                }
            }
    }

    companion object {
        private const val POSITION_ALL = 0
        private const val POSITION_EARNED = 1
        private const val POSITION_REDEEMED = 2
        /**
         * Must equal the number of positions handled in getItem and getPageTitle.
         */
        private const val COUNT = 3
    }

}
