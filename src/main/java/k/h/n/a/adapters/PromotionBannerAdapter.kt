/*
 * Pages through promotion banner images, each page being an ImageView whose image is sized to the
 * pager's width. replaceBanners swaps in a new list, reversed for right-to-left layouts, and
 * resets the impression record. Callers set clickListener and impressionListener. Impressions fire
 * at most once per position for each banner list, from both setPrimaryItem and onPageSelected.
 */
package k.h.n.a.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.android.isRtl
import app.ui.extensions.ActivityGuard
import com.app.features.discovery.R
import app.discover.model.PromotionBanner
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage

/**
 * Also acts as the pager's page-change listener; impressions for pages paged to only fire once it
 * is registered on the ViewPager.
 */
class PromotionBannerAdapter(private val context: Context):
        PagerAdapter(),
        ViewPager.OnPageChangeListener {

    var clickListener: ((PromotionBanner, position: Int) -> Unit)? = null
    var impressionListener: ((PromotionBanner, position: Int) -> Unit)? = null

    /**
     * Cleared by replaceBanners, so the banners of a new list are reported again even at positions
     * already seen.
     */
    private val viewedPositions = mutableSetOf<Int>()

    private val banners: ArrayList<PromotionBanner> = ArrayList()
    /**
     * Taken once from the constructor's context and reused for every page.
     */
    private val imageLoader = ActivityGuard.getRequestManagerOrNull(context)

    fun replaceBanners(list: List<PromotionBanner>) {
        banners.clear()
        viewedPositions.clear()
        // Under right-to-left the order is reversed, so A, B, C is stored as C, B, A.
        val sortedBanners = if (context.isRtl()) {
            list.reversed()
        } else { list }
        banners.addAll(sortedBanners)
        notifyDataSetChanged()
    }

    // PagerAdapter

    override fun getCount(): Int {
        return banners.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so replaced banners never keep old views.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key object, so this check is an
        // identity comparison.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(R.layout.pager_promotion_view, container, false) as ImageView

        val banner = banners[position]
        // measuredWidth is 0 before the container is measured; null is passed then instead of a
        // zero size.
        val desiredWidth = container.measuredWidth.takeIf { it > 0 }

        view.downloadSizedImage(ImageType.PROMOTION_BANNER, imageUrl = banner.imageUrl,
                size = desiredWidth,
                imageLoader = imageLoader)

        container.addView(view)

        view.setOnClickListener {
            // The banner is read from the list when the click happens, not when the page is
            // created.
            clickListener?.invoke(banners[position], position)
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The pager calls this repeatedly for the same page, and the viewed-position set keeps
        // those calls from repeating the impression.
        super.setPrimaryItem(container, position, `object`)
        // The pager sends no page-selected callback for the page it shows first, so it is
        // recorded here as well.
        onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (viewedPositions.add(position)) {
            // First time this position is shown, record the impression
            impressionListener?.invoke(banners[position], position)
        }
    }
}
