/*
 * Shows promotion banners whose images are loaded by URL, and reports clicks and first impressions
 * to listeners the caller sets. The RequestManager is looked up when the adapter attaches to a
 * RecyclerView. It is then used to clear images of recycled holders and to build preload requests
 * in PromotionItemProvider, which together with tracker can feed a Glide ListPreloader.
 * Impressions go through shownPositions, so each position is reported once until setBanners
 * replaces the list.
 */
package k.h.n.a.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.delivery.app.R
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import app.order.tracking.loadSizedImageWithDefaults as loadSizedImageRequest
import app.discover.model.PromotionBanner
import app.discover.view.ItemWidthAdjuster
import app.list.delegate.ItemViewHolder
import app.ui.extensions.ActivityGuard
import app.view.click.inflate
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_promotion.imageView

class PromotionAdapter : RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder>() {

    private val banners = ArrayList<PromotionBanner>()
    private var requestManager: RequestManager? = null
    /**
     * Insertion-ordered set of the positions already reported. add returns false for a repeat,
     * which suppresses the listener.
     */
    private val shownPositions = LinkedHashSet<Int>()
    private var onItemClickListener: ((banner: PromotionBanner, position: Int) -> Unit)? = null
    private var onItemShownListener: ((banner: PromotionBanner, position: Int) -> Unit)? = null
    val tracker: ViewPreloadSizeProvider<PromotionBanner> = ViewPreloadSizeProvider()

    /**
     * Each holder captures requestManager and onItemClickListener when it is created, so a
     * listener set later reaches only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val itemView = parent.inflate(R.layout.item_promotion)
        ItemWidthAdjuster.adjustWidth(parent, itemView)
        return PromotionViewHolder(itemView, requestManager, onItemClickListener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This may stay null. In that case recycled images are not cleared and preload request
        // builders are null.
        requestManager = ActivityGuard.getRequestManagerOrNull(recyclerView.context)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        banners[position]?.let {holder.bind(it) }

    }

    override fun onViewRecycled(holder: PromotionViewHolder) {
        super.onViewRecycled(holder)
        holder.releaseImage()
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    // Reports a banner to the shown listener only the first time its position is seen.
    fun getColorInt(position: Int) {
        if (shownPositions.add(position)) {
            onItemShownListener?.invoke(banners[position], position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: ((banner: PromotionBanner, position: Int) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemShownListener(onItemShownListener: ((banner: PromotionBanner, position: Int) -> Unit)?) {
        this.onItemShownListener = onItemShownListener
    }

    fun setBanners(banners: List<PromotionBanner>) {
        this.banners.clear()
        // Cleared so that positions in the new list are reported again.
        this.shownPositions.clear()
        this.banners.addAll(banners)
        notifyDataSetChanged()
    }

    class PromotionViewHolder(
        override val containerView: View,
        private val requestManager: RequestManager?,
        private val clickListener: ((banner: PromotionBanner, position: Int) -> Unit)?
    ) :
        ItemViewHolder(containerView), LayoutContainer {

        fun bind(banner: PromotionBanner) {
            imageView.downloadSizedImage(ImageType.RESTAURANT_ROUNDED_CORNERS,
                banner.imageUrl)
            // position is read when the click happens, so it reflects the holder's position at
            // that moment rather than at bind time.
            containerView.setOnClickListener { clickListener?.invoke(banner, position) }
        }

        fun releaseImage() {
            // Cancels any pending load for this view and frees its image before the holder is
            // reused.
            requestManager?.clear(imageView)
        }
    }

    // Supplies the banner at a position and its image request for preloading.
    inner class PromotionItemProvider : ListPreloader.PreloadModelProvider<PromotionBanner> {

        /**
         * Each position preloads exactly one banner.
         */
        override fun getPreloadItems(position: Int): List<PromotionBanner> = arrayOf(banners[position]).asList()

        override fun getPreloadRequestBuilder(item: PromotionBanner): RequestBuilder<*>? = requestManager?.loadSizedImageRequest(
            ImageType.RESTAURANT_ROUNDED_CORNERS, item.imageUrl)
    }
}
