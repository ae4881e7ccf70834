/*
 * Glide helpers for ImageViews: a grayscale filter, a simple load, and a chain of loadSizedImage
 * overloads. The ImageType overload maps each type to a default width and corner radius. It then
 * forwards to the low-level RequestManager overload, which adds a blurred, narrow thumbnail taken
 * from the same URL. The ImageView overloads take a RequestManager for the view's context, build
 * the request and start it into the view. Without a RequestManager they do nothing; exceptions are
 * logged, not thrown.
 */
package app.order.tracking

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.android.dpToPxSystem
import app.domain.managers.ScreenSizes
import app.res.strings.DrawableIds
import app.ui.extensions.ActivityGuard
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import timber.log.Timber

/**
 * Saturation 0 reduces each pixel to its gray value. The filter stays on the view until
 * colorFilter is replaced.
 */
public fun ImageView.enableGrayscale() {
    val grayscale = ColorMatrix()
    grayscale.setSaturation(0f)
    val filter = ColorMatrixColorFilter(grayscale)
    this.colorFilter = filter
}

public fun ImageView.loadImage(
    path: String?,
    transformMaxWithDp: Int = 0,
    vararg transformations: Transformation<Bitmap>,
    imageLoader: RequestManager? = ActivityGuard.getRequestManagerOrNull(context)
): ViewTarget<ImageView, Drawable>? {
    // Without a RequestManager nothing is loaded and null is returned.
    val loader = imageLoader ?: return null
    val options = RequestOptions()
    // Only a non-null path gets the placeholder.
    if (path != null) {
        options.placeholder(DrawableIds.shape_rounded_rect_dark_grey)
    }

    when {
        // Caller transformations replace the default crop entirely. Otherwise center crop is used,
        // with corners rounded by transformMaxWithDp when it is not 0. RoundedCorners takes that
        // value as a radius in pixels.
        transformations.isEmpty() -> {
            if (transformMaxWithDp != 0) options.transforms(CenterCrop(), RoundedCorners(transformMaxWithDp))
            else options.transform(CenterCrop())
        }
        else -> {
            options.transforms(*transformations)
        }
    }
    // Asks Glide to prefer RGB_565 bitmaps, which take half the memory of ARGB_8888.
    options.format(DecodeFormat.PREFER_RGB_565)

    // The 150 ms cross-fade runs from the placeholder to the loaded image.
    return loader.load(path)
        .apply(options) // Pass the RequestOptions into load()
        .transition(DrawableTransitionOptions.withCrossFade(150))
        .into(this)
}

/**
 * This method is used to load image for restaurant banner, image, card etc
 */
public fun RequestManager.loadSizedImage(
    imageType: ImageType,
    imageUrl: String?,
    imageSize: Int? = null,
    transformMaxWithDp: Int? = null,
    vararg transformations: Transformation<Bitmap>,
    localThumbnail: Boolean = false,
    requestClearOnStart: Boolean = false,
    placeholder: Int = DrawableIds.shape_rounded_rect_dark_grey
): RequestBuilder<Drawable> {
    // Copied into a var so the circled type can swap in CircleCrop.
    var transition: Array<Transformation<Bitmap>> = transformations.toList().toTypedArray()
    val size: Int
    val transformMaxWith: Int

    // Each branch sets a width and a corner radius in pixels, and an explicit imageSize always
    // wins. Only some types read transformMaxWithDp; the rounded types default to dpToPxSystem(8).
    // For example, DISH_ROUNDED_CORNERS with no arguments gives ScreenSizes.defaultImageSize and
    // radius dpToPxSystem(8).
    when(imageType) {
        ImageType.NORMAL -> {
            size = imageSize ?: ScreenSizes.screenWidth
            transformMaxWith = 0
        }
        ImageType.RESTAURANT -> {
            size = imageSize ?: ScreenSizes.contentWidth
            transformMaxWith = 0
        }
        ImageType.RESTAURANT_ROUNDED_CORNERS -> {
            size = imageSize ?: ScreenSizes.contentWidth
            transformMaxWith = transformMaxWithDp ?: dpToPxSystem(8).toInt()
        }
        ImageType.RESTAURANT_THUMB -> {
            size = imageSize ?: ScreenSizes.itemImageWidth
            transformMaxWith = transformMaxWithDp ?: 0
        }
        ImageType.RESTAURANT_THUMB_CIRCLED -> {
            size = imageSize ?: ScreenSizes.itemImageWidth
            // Caller transformations are kept; only an empty set becomes CircleCrop.
            if (transformations.isEmpty()) transition = arrayOf(CircleCrop())
            transformMaxWith = 0
        }
        ImageType.RESTAURANT_THUMB_ROUNDED_CORNERS -> {
            size = imageSize ?: ScreenSizes.itemImageWidth
            transformMaxWith = transformMaxWithDp ?: dpToPxSystem(8).toInt()
        }
        ImageType.DISH -> {
            size = imageSize ?: ScreenSizes.defaultImageSize
            transformMaxWith = transformMaxWithDp ?: 0
        }
        ImageType.DISH_ROUNDED_CORNERS -> {
            size = imageSize ?: ScreenSizes.defaultImageSize
            transformMaxWith = transformMaxWithDp ?: dpToPxSystem(8).toInt()
        }
        ImageType.DISH_THUMB_ROUND_CORNERS -> {
            size = imageSize ?: ScreenSizes.thumbWidth
            transformMaxWith = transformMaxWithDp ?: dpToPxSystem(8).toInt()
        }
        ImageType.DISH_EXPANDED -> {
            size = imageSize ?: ScreenSizes.placeholderSize
            transformMaxWith = 0
        }
        ImageType.CARD_ROUNDED_CORNERS -> {
            size = imageSize ?: ScreenSizes.cardWidth
            transformMaxWith = transformMaxWithDp ?: dpToPxSystem(8).toInt()
        }
        ImageType.PROMOTION_BANNER -> {
            size = imageSize ?: ScreenSizes.screenWidth
            transformMaxWith = 0
        }
    }

    // A radius of 0 makes the low-level overload use plain center crop when no transformations are
    // given.
    return loadSizedImage(
        imageUrl = imageUrl,
        size = size,
        transformMaxWithDp = transformMaxWith,
        transformations = *transition,
        localThumbnail = localThumbnail,
        requestClearOnStart = requestClearOnStart,
        placeholder = placeholder
    )
}

/**
 * This is low level utility method to build a request for a sized image with a blurred thumbnail, optionally with rounded corners.
 *
 * If [transformations] array is empty then centerCrop (with rounded corners when [transformMaxWithDp] is not 0) is used as transformation
 */
public fun RequestManager.loadSizedImage(
    imageUrl: String?,
    size: Int = ScreenSizes.contentWidth,
    transformMaxWithDp: Int = 0,
    vararg transformations: Transformation<Bitmap>,
    options: String = "&auto=format,compress",
    localThumbnail: Boolean = false,
    requestClearOnStart: Boolean = false,
    placeholder: Int = DrawableIds.shape_rounded_rect_dark_grey
): RequestBuilder<Drawable> {
    val cachedOptions = RequestOptions()
    if (imageUrl != null) cachedOptions.placeholder(placeholder)

    // Same choice as in loadImage: caller transformations, or else center crop rounded by a
    // non-zero radius.
    when {
        transformations.isEmpty() -> {
            if (transformMaxWithDp != 0) cachedOptions.transforms(CenterCrop(), RoundedCorners(transformMaxWithDp))
            else cachedOptions.transform(CenterCrop())
        }
        else -> {
            cachedOptions.transforms(*transformations)
        }
    }
    cachedOptions.format(DecodeFormat.PREFER_RGB_565)

    // The thumbnail asks for one twentieth of the target width, with blur of that same value. For
    // example, size 1080 appends "?w=54&blur=54&auto=format,compress". Sizes under 20 give 0, and
    // a null or blank URL gives no thumbnail URL.
    val thumbnailUrl = if (!imageUrl.isNullOrBlank()) {
        val thumbSize = size / 20
        imageUrl + "?w=$thumbSize&blur=$thumbSize$options"
    } else null
    // With localThumbnail, the bundled drawable replaces the network thumbnail.
    val thumbnailRequest = if (localThumbnail) load(DrawableIds.thumbnail_shape) else load(thumbnailUrl)

    // The thumbnail shares the main image's options, so it gets the same crop, corners and
    // placeholder.
    val cachedThumb = thumbnailRequest.apply(cachedOptions)

    // For example, size 1080 with the default options appends "?w=1080&auto=format,compress".
    val sizedImageUrl = if (!imageUrl.isNullOrBlank()) {
        imageUrl + "?w=$size" + options
    } else null
    Timber.d("sizedImageUrl: $sizedImageUrl")

    // Glide shows the thumbnail until the full image arrives.
    val loader = load(sizedImageUrl)
        .thumbnail(cachedThumb)
        .apply(cachedOptions)


    // override(size) fixes both decoded width and height to size pixels, but only when
    // requestClearOnStart is set.
    if (requestClearOnStart) loader.override(size)
    return loader.transition(DrawableTransitionOptions.withCrossFade(150))
}

/**
 * This method is used to load image for restaurant banner, image, card etc
 */
public fun ImageView.loadSizedImage(
    imageType: ImageType,
    imageUrl: String?,
    imageSize: Int? = null,
    transformMaxWithDp: Int? = null,
    vararg transformations: Transformation<Bitmap>,
    imageLoader: RequestManager? = ActivityGuard.getRequestManagerOrNull(context),
    localThumbnail: Boolean = false,
    requestClearOnStart: Boolean = false,
    placeholder: Int = DrawableIds.shape_rounded_rect_dark_grey
) {
    // Without a RequestManager nothing is loaded.
    val loader = imageLoader ?: return
    try {
        // Any exception thrown while building or starting the request is logged with the URL and
        // not rethrown.
        val request = loader.loadSizedImage(
            imageType, imageUrl, imageSize,
            transformMaxWithDp, *transformations,
            localThumbnail = localThumbnail,
            requestClearOnStart = requestClearOnStart,
            placeholder = placeholder
        ) ?: return
        request.into(this)
    } catch (e: Exception) {
        Timber.e(e, "Failed to download imageUrl: $imageUrl")
    }
}

/**
 * This method is used to load a sized image in ImageView.
 */
public fun ImageView.loadSizedImage(
    imageUrl: String?, size: Int,
    transformMaxWithDp: Int = 0,
    vararg transformations: Transformation<Bitmap>,
    imageLoader: RequestManager? = ActivityGuard.getRequestManagerOrNull(context)
) {
    val loader = imageLoader ?: return
    try {
        // Uses the low-level defaults: default query options, network thumbnail, no override and
        // the standard placeholder.
        val request = loader.loadSizedImage(
            imageUrl, size, transformMaxWithDp, *transformations
        ) ?: return
        request.into(this)
    } catch (e: Exception) {
        Timber.e(e, "Failed to download imageUrl: $imageUrl")
    }
}
