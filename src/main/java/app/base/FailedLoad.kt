/*
 * Holds the arguments of a failed Glide image load; only error and model are kept as properties.
 */
package app.base

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

class FailedLoad<T>(val error: GlideException?, val model: Any?, target: Target<T>, isFirstResource: Boolean)
