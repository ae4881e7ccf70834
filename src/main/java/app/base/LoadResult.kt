/*
 * Holds the arguments of a successful Glide resource load; result, model and dataSource are
 * readable.
 */
package app.base

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

class LoadResult<T>(val result: T, val model: Any?, target: Target<T>, val dataSource: DataSource, isFirstResource: Boolean)
