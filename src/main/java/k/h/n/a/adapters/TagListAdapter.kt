/*
 * Shows tags in cells whose image heights alternate by position. Each image loads once its view
 * has a size. Clicks and first impressions are reported to TagListener. The image loader comes
 * from the RecyclerView's context when the adapter is attached, and it is used both for loading
 * and for clearing the images of recycled holders. Until then, or if that lookup gives null, no
 * image loads.
 */
package k.h.n.a.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.android.dpToPx
import app.ui.extensions.ActivityGuard as ImageLoaders
import app.android.screenWidth
import com.example.delivery.app.R
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import tags.Tag

class TagListAdapter(val listener : TagListener) : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {

    private var imageLoader: com.bumptech.glide.RequestManager? = null
    /**
     * Positions already reported. Each position fires onTagImpression once per adapter, even after
     * replaceTags puts a different tag there.
     */
    private val impressedPositions = mutableSetOf<Int>()

    private var tags = arrayListOf<Tag>()

    interface TagListener {
        fun onTagClicked(tag: Tag, position: Int)
        fun onTagImpression(tag: Tag, position: Int)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        // The listener is replaced on every bind and captures the position as it was at bind time.
        holder.rootView.setOnClickListener {
            listener.onTagClicked(tag, position)
        }
        // Positions 0, 2, 4 and so on get imageHeight, and odd positions get placeholderHeight.
        holder.bind(tag, position % 2 == 0)
    }

    inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        val titleView: TextView = view.findViewById(R.id.somethingNewTextView)
        val imageView: ImageView = view.findViewById(R.id.somethingNewImageView)
        val layout: ConstraintLayout = view.findViewById(R.id.somethingConstraintLayout)
        /**
         * Cloned from the item layout once per holder. Bind changes only the image height and
         * applies it to the layout.
         */
        private val constraintSet = androidx.constraintlayout.widget.ConstraintSet()

        private val columnWidth: Int
        private val ratio: Double

        private val imageHeight: Int
        private val placeholderHeight: Int

        init {
            constraintSet.clone(view.context, R.layout.item_something_new_old)

            val context = view.context
            val screenWidth = context.screenWidth()
            // The screen width minus three 16dp gaps, halved. At 3px per dp and a 1080px screen:
            // (1080 - 144) / 2 = 468.
            columnWidth = (screenWidth - (context.dpToPx(16) * 3)) / 2

            // With the numbers above, 163dp is 489px, so the ratio is 489 / 468 ≈ 1.045.
            ratio = context.dpToPx(163) / columnWidth.toDouble()

            // The heights are scaled by the same ratio: 224dp = 672px gives 643, and 170dp = 510px
            // gives 488.
            imageHeight = (context.dpToPx(224) / ratio).toInt()
            placeholderHeight = (context.dpToPx(170) / ratio).toInt()
        }

        fun bind(tag: Tag, isFirstInRow: Boolean) {
            titleView.text = tag.nameLocalized
            constraintSet.constrainHeight(R.id.somethingNewImageView, if (isFirstInRow) imageHeight else placeholderHeight)
            constraintSet.applyTo(layout)

            val view = imageView

            // The listener waits only while both sizes are non-positive; once either is positive
            // the image loads.
            if (view.width <= 0 && view.height <= 0) {
                // Image view does not have width and height yet.
                // Wait until layout to load the image.
                lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
                layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val observer = view.viewTreeObserver
                    // The listener returns early on a dead observer, since removing from one
                    // throws.
                    if (!observer.isAlive) {
                        return@OnGlobalLayoutListener
                    }

                    if (view.width > 0 || view.height > 0) {
                        // The lateinit reference lets the listener remove itself, so the image
                        // loads once per wait.
                        with(view.viewTreeObserver) {
                            removeOnGlobalLayoutListener(layoutListener)
                        }

                        // The loader is read at layout time, so a null loader skips the load.
                        imageLoader?.let {
                            imageView.downloadSizedImage(
                                imageType = ImageType.CARD_ROUNDED_CORNERS,
                                imageUrl = tag.imageUrl,
                                size = imageView.width,
                                imageLoader = it
                            )
                        }
                    }
                }

                view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            } else {
                // Image view already has width and height, load the image.
                imageLoader?.let {
                    imageView.downloadSizedImage(
                        imageType = ImageType.CARD_ROUNDED_CORNERS,
                        imageUrl = tag.imageUrl,
                        size = imageView.width,
                        imageLoader = it
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_something_new_old, parent, false)
        return TagViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: TagViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position can be NO_POSITION while updates are pending, and then nothing is reported.
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        // add returns false for a position seen before, which keeps impressions to one per
        // position.
        if (impressedPositions.add(pos)) {
            listener.onTagImpression(tags[pos], pos)
        }
    }

    fun replaceTags(list: List<Tag>) {
        tags.clear()
        tags.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tags.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        imageLoader = ImageLoaders.getRequestManagerOrNull(recyclerView.context)
    }

    override fun onViewRecycled(holder: TagViewHolder) {
        super.onViewRecycled(holder)
        // Clears any pending or shown image, so a reused holder doesn't show the previous tag's
        // picture.
        imageLoader?.clear(holder.imageView)
    }
}
