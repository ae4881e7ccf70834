/*
 * Builds an adapter delegate that shows Tag items with the now_item_something_new layout. Clicks
 * and attach events are reported with the item's position. Each created view is resized through
 * ItemWidthAdjuster with divisor 2. Binding sets the localized name and, if a loader is given,
 * downloads the image.
 */
package app.injection.screens.switchmaps

import android.view.View
import android.view.ViewGroup
import app.adapter.TypedDelegate
import app.discover.view.ItemWidthAdjuster
import app.list.delegate.ContainerViewHolder
import app.list.delegate.attach
import app.list.delegate.bind
import app.list.delegate.clickWithPos
import app.list.delegate.create
import app.order.tracking.ImageType
import app.order.tracking.downloadSizedImage
import app.res.strings.LayoutIds
import com.bumptech.glide.RequestManager
import kotlinx.android.synthetic.main.now_item_something_new.view.imageIv
import kotlinx.android.synthetic.main.now_item_something_new.view.titleTv
import tags.Tag

fun createDelegate(
    imageLoader: RequestManager?,
    onClick: (Tag, Int) -> Unit,
    onDisplay: (Tag, Int) -> Unit
) = TypedDelegate(
    Tag::class.java,
    LayoutIds.now_item_something_new,
    ViewHolderFactory
)
    .clickWithPos(onClick)
    .create(ItemWidthBinder::bindWidth)
    .attach { tag: Tag, position: Int -> onDisplay(tag, position) }
    .bind { holder, tag: Tag ->
        holder.containerView.titleTv.text = tag.nameLocalized
        // With no image loader, no image request is made.
        imageLoader?.let {
            holder.containerView.imageIv.downloadSizedImage(
                imageType = ImageType.NORMAL,
                imageUrl = tag.imageUrl,
                imageLoader = it
            )
        }
    }

/**
 * Wraps each inflated view in a ContainerViewHolder.
 */
object ViewHolderFactory : (View) -> ContainerViewHolder<Tag> {
    override fun invoke(view: View) = ContainerViewHolder<Tag>(view)
}

object ItemWidthBinder {

    fun bindWidth(holder: ContainerViewHolder<Tag>, view: ViewGroup) {
        ItemWidthAdjuster.adjustWidth(view, holder.itemView, 2)
    }

}
