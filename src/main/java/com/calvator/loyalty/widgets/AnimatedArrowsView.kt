/*
 * Custom frame layout that inflates the arrows layout into itself through data binding and slides
 * that content horizontally. The animation starts once during construction, after binding is
 * assigned. playArrowAnimation can be called again later to restart it on the bound root.
 */
package com.calvator.loyalty.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.AnimationResources
import app.base.ResourceLayouts
import app.loyalty.databinding.ArrowsBaseBinding

class AnimatedArrowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ArrowsBaseBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, ResourceLayouts.view_animated_arrows,
            this, true
        )
        // binding must be assigned before this call, since playArrowAnimation reads binding.root.
        playArrowAnimation()
    }

    fun playArrowAnimation() {
        binding.root.startAnimation(
            AnimationUtils.loadAnimation(binding.root.context, AnimationResources.translate_horizontal)
        )
    }
}
