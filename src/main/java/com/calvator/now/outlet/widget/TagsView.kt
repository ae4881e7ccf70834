/*
 * Lays out up to eight tags as rows of equal-width tag views. setTags clears the previous rows and
 * picks a layout from the tag count. addTagRow then builds one horizontal row, creating each cell
 * with createTagView and filling it with bindTag. Click callbacks receive the tag and its position
 * in the shown list, not its position within the row.
 */
package com.calvator.now.outlet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.outlet.R
import app.ui.extensions.ActivityGuard
import app.view.click.inflate
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import tags.Tag

/**
 * A view to show outlet/ store tags.
 */
class TagsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun setTags(tags: List<Tag>, onTagClick: ((Tag, Int) -> Unit)?) {
        removeAllViews()
        // Visibility is reset first, since an earlier call may have left the view GONE.
        visibility = VISIBLE

        var count = tags.size
        var visibleTags = tags

        // Zero or one tag hides the view. Two tags use one row of horizontal cells, three or four
        // use one row of vertical cells, and more go into two rows of vertical cells.
        if (count <= 1) {
            visibility = GONE
        } else if (count <= 2) {
            addTagRow(0, visibleTags, 0, onTagClick)
        } else if (count <= 4) {
            addTagRow(1, visibleTags, 0, onTagClick)
        } else {
            if (count > 8) {
                visibleTags = visibleTags.subList(0, 8)
                count = 8
            }

            // The first row takes the larger half. For example, 7 tags give rows of 4 and 3, and
            // 10 tags are cut to 8 and give rows of 4 and 4.
            val firstRowSize = (count + 1) / 2
            addTagRow(1, visibleTags.subList(0, firstRowSize), 0, onTagClick)
            // The offset equals the first row's size, so the second row reports positions starting
            // from there.
            addTagRow(1, visibleTags.subList(firstRowSize, visibleTags.size), firstRowSize, onTagClick)
        }
    }

    /**
     * A tagLayout of 0 selects horizontal_tag_view; any other value selects vertical_tag_view.
     */
    private fun addTagRow(tagLayout: Int, tags: List<Tag>, offset: Int, onTagClick: ((Tag, Int) -> Unit)?) {
        val layout = LinearLayout(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = HORIZONTAL
        }

        tags.forEachIndexed { index, tag ->
            val tagView = createTagView(tagLayout)
            tagView.bindTag(tag)
            tagView.setOnClickListener { onTagClick?.invoke(tag, offset + index) }
            layout.addView(tagView)
        }

        addView(layout)
    }

    private fun createTagView(tagLayout: Int): View {
        val tagView = inflate(
                if (tagLayout == 0) R.layout.horizontal_tag_view else R.layout.vertical_tag_view,
                false
        )

        val margin = resources.getDimensionPixelSize(R.dimen.margin_micro)
        // A width of zero with weight 1 makes every cell in a row share the row's width equally.
        val params = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
        params.setMargins(margin, margin, margin, margin)
        tagView.layoutParams = params

        return tagView
    }

    private fun View.bindTag(tag: Tag) {
        val tagImageView = findViewById<ImageView>(R.id.tagImage)
        val tagTextView = findViewById<TextView>(R.id.tagText)

        tagTextView.text = tag.nameLocalized

        // When no request manager is returned, the image is not loaded and only the name is shown.
        ActivityGuard
            .getRequestManagerOrNull(this@TagsView.context)
            ?.load(tag.imageUrl)
            ?.centerInside()
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.into(tagImageView)
    }
}
