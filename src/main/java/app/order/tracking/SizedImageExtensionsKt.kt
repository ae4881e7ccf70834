package app.order.tracking

// The sized-image helpers the adapters and feed delegates call (downloadSizedImage,
// loadSizedImageWithDefaults, downloadImageWithDefaults, downloadSizedImageWithDefaults); they are
// thin wrappers over loadSizedImage in ImageLoading.kt.

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.domain.managers.ScreenSizes
import app.ui.extensions.ActivityGuard
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.res.strings.DrawableIds

/**
 * Builds the request for an image of the given type. A low-memory grid asks for half the content
 * width instead of the type's default; corners overrides the type's corner radius.
 */
fun RequestManager.loadSizedImageWithDefaults(
    imageType: ImageType,
    url: String?,
    corners: Int? = null,
    smallOversizeImage: Boolean = false
): RequestBuilder<Drawable> = loadSizedImage(
    imageType,
    url,
    imageSize = if (smallOversizeImage) ScreenSizes.contentWidth / 2 else null,
    transformMaxWithDp = corners
)

/**
 * Loads an image of the given type into this view. size overrides the type's request width,
 * useViewSize takes the view's own width, and a low-memory device (or a low-memory grid, smallOversizeImage)
 * gets half the content width.
 */
fun ImageView.downloadSizedImage(
    imageType: ImageType,
    imageUrl: String?,
    size: Int? = null,
    imageLoader: RequestManager? = ActivityGuard.getRequestManagerOrNull(context),
    isLowMemoryDevice: Boolean = false,
    useViewSize: Boolean = false,
    smallOversizeImage: Boolean = false
) {
    val imageSize = when {
        useViewSize && width > 0 -> width
        size != null && size > 0 -> size
        isLowMemoryDevice || smallOversizeImage -> ScreenSizes.contentWidth / 2
        else -> null
    }
    loadSizedImage(imageType, imageUrl, imageSize, imageLoader = imageLoader)
}

/**
 * Loads a plain (uncropped-corner) image at least minWidth wide.
 */
fun ImageView.downloadImageWithDefaults(path: String?, minWidth: Int) {
    loadSizedImage(ImageType.NORMAL, path, imageSize = minWidth.takeIf { it > 0 })
}

/**
 * Loads an image of the given type into this view with the adapter's request manager (the menu rows).
 * centerCrop crops it to the view, diskCache keeps the fetched image in the disk cache, and
 * placeholderId shows until it arrives.
 */
fun ImageView.downloadSizedImageWithDefaults(
    imageType: ImageType,
    url: String?,
    requestManager: RequestManager,
    centerCrop: Boolean = false,
    diskCache: Boolean = false,
    placeholderId: Int = DrawableIds.shape_rounded_rect_dark_grey
) {
    val request = if (centerCrop) {
        requestManager.loadSizedImage(imageType, url, null, null, CenterCrop(), placeholder = placeholderId)
    } else {
        requestManager.loadSizedImage(imageType, url, placeholder = placeholderId)
    }
    if (diskCache) request.diskCacheStrategy(DiskCacheStrategy.ALL).into(this) else request.into(this)
}
