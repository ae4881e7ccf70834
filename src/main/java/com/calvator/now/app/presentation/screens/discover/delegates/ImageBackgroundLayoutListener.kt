/*
 * Waits for a global layout in which the view has a non-zero width or height. It then unregisters
 * itself and loads the image URL into the holder's message background, sized to the view's width.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.adapter.ContainerViewHolder
import app.res.strings.ViewIds
import app.order.tracking.downloadImageWithDefaults
import kotlin.jvm.internal.Ref

internal class ImageBackgroundLayoutListener(
        private val view: View,
        private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
        private val imageUrl: String?,
        private val holder: ContainerViewHolder<*>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Returns early once the observer is no longer alive, so neither removal nor loading is
        // attempted on it.
        if (!view.viewTreeObserver.isAlive) {
            return
        }

        if (view.width > 0 || view.height > 0) {
            // Removal goes through the ref passed in, so its element must be set to this listener
            // for the removal to take effect.
            view.viewTreeObserver.removeOnGlobalLayoutListener(listenerRef.element)
            // The view must be an ImageView; the cast throws otherwise.
            val imageView = view as ImageView
            holder.containerView.findViewById<ImageView>(ViewIds.messageBackgroundIv).downloadImageWithDefaults(imageUrl, imageView.width)
        }
    }
}
