/*
 * Lets a Glide RequestBuilder take optional success and failure lambdas instead of a
 * RequestListener. Each callback's arguments are wrapped in LoadResult or FailedLoad.
 */
package app.base

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun <T> RequestBuilder<T>.onResource(
    success: ((LoadResult<T>) -> Unit)? = null,
    failure: ((FailedLoad<T>) -> Unit)? = null
): RequestBuilder<T> {
    // With neither lambda given, no listener is set and the builder comes back unchanged.
    if (failure == null && success == null)
        return this
    // Glide's listener call replaces any listener set earlier on this builder.
    return listener(object : RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>,
            isFirstResource: Boolean
        ): Boolean {
            failure?.invoke(FailedLoad(e, model, target, isFirstResource))
            // Returning false lets Glide go on with its own handling, so the target still receives
            // the error; onResourceReady does the same for the resource.
            return false
        }

        override fun onResourceReady(
            resource: T,
            model: Any?,
            target: Target<T>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            success?.invoke(LoadResult(resource, model, target, dataSource, isFirstResource))
            return false
        }
    })
}
