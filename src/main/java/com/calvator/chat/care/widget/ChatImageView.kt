package com.calvator.chat.care.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class ChatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    //region Private Properties
    private var imageWidth: Int = 0

    private var imageHeight: Int = 0

    private var aspectRatio: Float = 1f
    //endregion

    //region Constructor
    init {
        // Starts at the view's minimum size. If both minimums are 0, this returns early because
        // the fields already start at 0.
        setDimensions(minimumWidth, minimumHeight)
    }
    //endregion

    //region Override Functions
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = View.resolveSize(imageWidth, widthMeasureSpec)
        // If the parent allows the natural width, the stored height is kept. Otherwise the height
        // follows the resolved width, e.g. 200 px at ratio 1.5 gives 300.
        setMeasuredDimension(
            desiredWidth,
            if (desiredWidth == imageWidth) imageHeight else (desiredWidth * aspectRatio).toInt()
        )
    }
    //endregion

    //region Public Functions
    // Only applied when the width or the height differs from the current ones
    fun setDimensions(width: Int, height: Int) {
        if(this.imageWidth == width && this.imageHeight == height) {
            return
        }
        this.imageWidth = width
        this.imageHeight = height
        // Height over width, e.g. a 200x300 image gives 1.5.
        this.aspectRatio = height / width.toFloat()
        // Height is clamped before width, and each clamp rescales the other side to keep the
        // ratio, e.g. 100x50 with minimum height 80 becomes 160x80.
        applyMinimumHeight()
        applyMinimumWidth()
        invalidate()
        requestLayout()
    }
    //endregion

    //region Private Functions
    private fun applyMinimumWidth() {
        if (imageWidth < minimumWidth) {
            imageWidth = minimumWidth
            imageHeight = (imageWidth * aspectRatio).toInt()
        }
    }

    private fun applyMinimumHeight() {
        if (imageHeight < minimumHeight) {
            imageHeight = minimumHeight
            imageWidth = (imageHeight / aspectRatio).toInt()
        }
    }
    //endregion
}
