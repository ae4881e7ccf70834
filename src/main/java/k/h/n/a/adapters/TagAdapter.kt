/*
 * Shows a list of Tag items, building each view holder in one of two layouts chosen from
 * featureManager.config.layoutVariant at creation time. A Glide RequestManager is obtained when
 * the adapter attaches to a RecyclerView. It loads each tag image in bind and clears the image
 * when the holder is recycled. If ActivityGuard returns null, every image load is skipped. Clicks
 * and first-time appearances are reported to the optional TagListener, and shownTags records which
 * positions have already been reported as shown.
 */
package k.h.n.a.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ResourceViewHolder
import app.android.dpToPx
import app.android.screenWidth
import app.discover.view.ItemWidthAdjuster
import app.feed.FeedManager
import app.order.tracking.ImageType
import app.order.tracking.computeColumnWidth
import app.order.tracking.loadSizedImageWithDefaults
import app.res.strings.DimenIds
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.ui.extensions.ActivityGuard
import app.view.click.inflate
import com.bumptech.glide.RequestManager
import com.calvator.design.views.FixRatioImageView
import kotlinx.android.extensions.LayoutContainer
import tags.Tag

/**
 * Adapter to handle the display of tags.
 *
 * NOTE: Two layouts are used for tags, picked by the layout variant of the feature manager:
 *  [CollectionTagViewHolder] = the ORIGINAL variant, a square image with a text label.
 *  [RestaurantTagViewHolder] = the COMPACT variant, a circled thumbnail with a title.
 */
class TagAdapter(
    private val featureManager: FeedManager,
    val listener: TagListener? = null
) : RecyclerView.Adapter<TagAdapter.BaseTagViewHolder>() {

    interface TagListener {
        fun onTagClick(tag: Tag, position: Int)
        fun onTagShown(tag: Tag, position: Int)
    }

    /**
     * Stays null until onAttachedToRecyclerView. RestaurantTagViewHolder receives this value when
     * it is created, while the inner CollectionTagViewHolder reads the field each time it binds.
     */
    private var glideManager: RequestManager? = null

    private var tags = ArrayList<Tag>()
    /**
     * Holds adapter positions, not tags. setTags does not clear it, so a position already reported
     * will not be reported again for a new tag at that position.
     */
    private val shownTags = mutableSetOf<Int>()

    /**
     * Copies the items into the adapter's own list and then rebinds everything with
     * notifyDataSetChanged.
     */
    fun setTags(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    abstract class BaseTagViewHolder(override val containerView: View) : ResourceViewHolder(containerView), LayoutContainer {
        abstract val imageView: ImageView
        abstract fun bind(tag: Tag)
    }

    /**
     * [BaseTagViewHolder] implementation with a 1:1 square image.
     */
    inner class CollectionTagViewHolder(view: View) : BaseTagViewHolder(view) {

        /**
         * The getter calls findViewById on every access, including from onViewRecycled, instead of
         * caching the view.
         */
        override val imageView: ImageView
            get() = containerView.findViewById(ViewIds.collectionImageView)

        /**
         * Reads the corner radius dimension in pixels and truncates it to an Int before passing it
         * to the image loader.
         */
        private val corners = this.itemView.context.resources.getDimension(DimenIds.radius_corner_def).toInt()

        override fun bind(tag: Tag) {
            val textView = containerView.findViewById<TextView>(ViewIds.collectionTextView)
            textView.text = tag.nameLocalized
            // With no request manager the load is skipped and the ImageView is left unchanged.
            glideManager?.loadSizedImageWithDefaults(
                imageType = ImageType.DISH_ROUNDED_CORNERS,
                url = tag.imageUrl,
                corners = corners
            )?.into(imageView)
        }
    }

    /**
     * [BaseTagViewHolder] implementation with a circled thumbnail and a title
     * that takes up to two lines.
     */
    class RestaurantTagViewHolder(private val glideManager: RequestManager?, view: View) : BaseTagViewHolder(view) {

        override val imageView: ImageView
            get() = containerView.findViewById<FixRatioImageView>(ViewIds.imageIv)

        override fun bind(tag: Tag) {
            // Example: "Sushi Bar" becomes "Sushi\nBar" with maxLines 2, while "Pizza" stays on
            // one line. Every space becomes a line break, but maxLines still caps the display at
            // two lines.
            val isTwoWordTag = tag.nameLocalized.contains(" ")
            val text = if (isTwoWordTag) {
                tag.nameLocalized.replace(" ", "\n")
            } else {
                tag.nameLocalized
            }
            val textView = containerView.findViewById<TextView>(ViewIds.titleTv)
            textView.apply {
                this.text = text
                maxLines = if (isTwoWordTag) 2 else 1
            }
            glideManager?.loadSizedImageWithDefaults(
                imageType = ImageType.RESTAURANT_THUMB_CIRCLED,
                url = tag.imageUrl
            )?.into(imageView)
        }
    }

    /**
     * Create a [RestaurantTagViewHolder]
     */

    private fun createCompactViewHolder(parentView: ViewGroup): BaseTagViewHolder {
        return RestaurantTagViewHolder(
            glideManager,
            parentView.inflate(LayoutIds.list_item_collection).also {
                // The inflated view's width is set by ItemWidthAdjuster against the parent once,
                // at creation, not on each bind.
                ItemWidthAdjuster.adjustWidth(parentView, it, 4)
            }
        )
    }

    /**
     * Create a [CollectionTagViewHolder]
     */
    private fun createOriginalViewHolder(parentView: ViewGroup): BaseTagViewHolder {
        return CollectionTagViewHolder(
            parentView.inflate(LayoutIds.list_item_collection_old).apply {
                val screenWidth = parentView.context.screenWidth()
                val dpInPx = parentView.context.dpToPx(16)

                // Width and height both get the same computed value, so the tile stays square
                // whatever the screen width is.
                val idealTileSize = computeColumnWidth(screenWidth, dpInPx, 2)
                layoutParams.width = idealTileSize
                layoutParams.height = idealTileSize
            }
        )
    }

    override fun onBindViewHolder(holder: BaseTagViewHolder, position: Int) {
        val tag = tags[position]
        // The click listener is reset on every bind, so it reports the tag and position from the
        // latest bind of this holder.
        holder.itemView.setOnClickListener {
            listener?.onTagClick(
                tag,
                position
            )
        }
        holder.bind(tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTagViewHolder {
        // The variant is read each time a holder is created, and viewType is ignored. The when has
        // no else branch, so every LayoutVariant value must map to a layout here.
        return when (featureManager.config.layoutVariant) {
            app.feed.LayoutVariant.COMPACT -> createCompactViewHolder(parent)
            app.feed.LayoutVariant.ORIGINAL -> createOriginalViewHolder(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseTagViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapterPosition = holder.adapterPosition
        // A holder with no current adapter position is skipped, and is not added to shownTags.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // add returns true only on the first insert, so onTagShown fires at most once per position
        // for the lifetime of this adapter.
        if (shownTags.add(adapterPosition)) {
            listener?.onTagShown(
                tags[adapterPosition],
                adapterPosition
            )
        }
    }

    override fun getItemCount() = tags.size

    override fun onViewRecycled(holder: BaseTagViewHolder) {
        super.onViewRecycled(holder)
        // Clears the pending or loaded image so a recycled view does not show, or later receive,
        // the previous tag's image.
        glideManager?.clear(holder.imageView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Obtained here because it needs the RecyclerView's context, which the constructor does
        // not have.
        glideManager = ActivityGuard.getRequestManagerOrNull(recyclerView.context)
    }

    companion object {
    }
}
