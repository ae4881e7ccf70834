/*
 * Draws a horizontal strip of equal-width columns, each holding a title with an optional prefix on
 * one line and a centred label beneath, with vertical divider lines between columns. The addRow
 * overloads wrap each string in an InfoText and request a new layout. onMeasure asks every
 * InfoItem to measure its texts, which builds their StaticLayouts, and takes the widest item as
 * the base column width. onDraw then walks the items, in reverse when the view is right-to-left,
 * shares out spare width across the columns and moves the canvas column by column. Drawing relies
 * on the layouts that measuring creates.
 */
package com.calvator.now.app.presentation.screens.restaurant

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import app.core.food.main.R
import app.core.ui.collections.forEachFast
import app.core.ui.collections.forEachReversed
import app.view.click.asPadding
import app.ui.extensions.getTextBoundsCompat
import app.resources3.FontAttrs
import app.resources3.TypedArrayWrapper
import app.view.click.isRtl
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.sign

/**
 * Shows items side by side, each a title with an optional prefix and a label below it,
 * separated by dividers.
 */
class RestaurantInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Properties
    private val items = ArrayList<InfoItem>()

    // Paints
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val prefixPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    internal val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Variables
    internal var dividerWidth = 0f
    internal var dividerHeight = 0f
    private var prefixPadding = 0f
    private var labelPadding = 0f
    private var itemPadding = 0f

    // Measured Variables
    private var maxItemWidth = 0f
    private var contentMeasuredWidth: Int = 0


    /**
     * Without attributes every color and size stays zero and the paints keep their defaults.
     */
    init {
        attrs?.let(this::readAttributes)
        // The stroke width is copied only once here, so a later change to dividerWidth does not
        // change the drawn line width.
        dividerPaint.strokeWidth = dividerWidth
    }

    fun addResRow(
        @StringRes titleRes: Int,
        @StringRes labelRes: Int,
        prefix: String = "",
        isRtl: Boolean = true
    ) = addRow(context.getString(titleRes), labelRes, prefix, isRtl)

    fun addRow(
        title: CharSequence,
        @StringRes labelRes: Int,
        prefix: String = "",
        isRtl: Boolean = true
    ) = addRow(title, context.getString(labelRes), prefix, isRtl)

    internal fun addRow(
        title: CharSequence,
        label: String,
        prefix: String,
        isRtl: Boolean
    ) {
        // Each row copies the current paddings, but its texts are not measured until the next
        // onMeasure, so both invalidate and requestLayout are needed.
        items += InfoItem(
            createText(title, titlePaint),
            createText(label, labelPaint),
            createText(prefix, prefixPaint),
            prefixPadding,
            labelPadding,
            itemPadding,
            isRtl
        )
        invalidate()
        requestLayout()
    }


    private fun readAttributes(attrs: AttributeSet) {
        // Each value falls back to zero when the attribute is absent, and recycle runs in finally
        // even if a read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RestaurantInfoView)
        try {
            dividerPaint.color = array.getColor(R.styleable.RestaurantInfoView_dividerColor, 0)
            dividerWidth = array.getDimension(R.styleable.RestaurantInfoView_dividerWidth, 0f)
            dividerHeight = array.getDimension(R.styleable.RestaurantInfoView_dividerHeight, 0f)
            array.applyTextAppearance(R.styleable.RestaurantInfoView_titleAppearance, titlePaint)
            array.applyTextAppearance(R.styleable.RestaurantInfoView_labelAppearance, labelPaint)
            array.applyTextAppearance(R.styleable.RestaurantInfoView_prefixAppearance, prefixPaint)
            prefixPadding = array.getDimension(R.styleable.RestaurantInfoView_prefixPadding, 0f)
            labelPadding = array.getDimension(R.styleable.RestaurantInfoView_labelPadding, 0f)
            itemPadding = array.getDimension(R.styleable.RestaurantInfoView_itemPadding, 0f)
        } finally {
            array.recycle()
        }
    }

    /**
     * Reads the style resource at index, falling back to Text_Primary, and copies its text size,
     * color and font into paint.
     */
    private fun TypedArray.applyTextAppearance(index: Int, paint: Paint) {
        val appearance = context.obtainStyledAttributes(
            getResourceId(index, R.style.Text_Primary),
            FontAttrs.getAttrs()
        )
        try {
            val wrapper = TypedArrayWrapper(context, appearance)
            paint.textSize = wrapper.textSize
            paint.color = wrapper.color
            paint.typeface = wrapper.font
        } finally {
            appearance.recycle()
        }
    }

    fun clearRows() {
        items.clear()
        invalidate()
        requestLayout()
    }

    private fun createText(sequence: CharSequence, paint: TextPaint) = InfoText(sequence, paint)

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        // From here on y is measured from the top padding, which is why dividerY and contentBottom
        // subtract it.
        canvas.translate(0f, asPadding().top.toFloat())
        // In right-to-left layout the last item is drawn first, so it lands at the left edge.
        val forEach: (List<InfoItem>, (InfoItem) -> Unit) -> Unit =
            if (isRtl) List<InfoItem>::forEachReversed else List<InfoItem>::forEachFast
        val dividerY = (measuredHeight - dividerHeight) / 2 - asPadding().top
        val contentBottom = measuredHeight - asPadding().bottom - asPadding().top
        // Example: measuredWidth 401, contentMeasuredWidth 310 and 3 items give extraWidth 91,
        // columnWidth 30 and columnOffset 1, so the first drawn column gets one extra pixel.
        val extraWidth = max(0, measuredWidth - contentMeasuredWidth)
        val columnWidth = extraWidth / items.size
        var columnOffset = extraWidth - (columnWidth * items.size)
        val columnSpan = maxItemWidth + columnWidth
        var hasDrawnItem = false
        forEach(items) { item ->
            var itemSpan = columnSpan
            // Pixels left over from the integer division go one each to the first columns
            if (columnOffset > 0) {
                itemSpan += 1
                columnOffset--
            }
            // Every item after the first is preceded by a divider centred in a strip dividerWidth
            // wide, then the canvas moves past that strip.
            if (hasDrawnItem) {
                val dividerX = dividerWidth / 2
                canvas.drawLine(dividerX, dividerY, dividerX, dividerY + dividerHeight, dividerPaint)
                canvas.translate(dividerWidth, 0f)
            }
            // isFirst means first in drawing order, which is the leftmost column on screen.
            item.draw(canvas, itemSpan, contentBottom.toFloat(), !hasDrawnItem)
            canvas.translate(itemSpan, 0f)
            hasDrawnItem = true
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The tallest and widest items set the height and the shared column width.
        var textHeight = 0f
        maxItemWidth = 0f
        items.forEach {
            val (width, height) = it.measure()
            textHeight = max(textHeight, height)
            maxItemWidth = max(maxItemWidth, width)
        }
        val minHeight =
            (textHeight + (asPadding().top + asPadding().bottom)).toInt() // height of the texts + view paddings
        // Example: start and end padding 16 each, maxItemWidth 100, 3 items and dividerWidth 2
        // give 32 + 300 + 4 = 336.
        contentMeasuredWidth =
            (asPadding().start + asPadding().end + maxItemWidth * items.size + dividerWidth * kotlin.math.max(0, items.size - 1)).toInt()
        val desiredWidth = contentMeasuredWidth
        // resolveSize keeps the desired size unless the parent's spec is exact or caps it lower.
        setMeasuredDimension(
            View.resolveSize(desiredWidth, widthMeasureSpec),
            View.resolveSize(minHeight, heightMeasureSpec)
        )
    }

    internal class InfoItem(
        val title: InfoText,
        val label: InfoText,
        val prefix: InfoText,
        private val prefixPadding: Float,
        private val labelPadding: Float,
        private val itemPadding: Float,
        private val isRtl: Boolean
    ) {

        /**
         * 1 when the prefix has any width and 0 when it is empty, so an empty prefix adds no span
         * below and is never drawn.
         */
        private val direction: Float
            get() = prefix.bounds.width().toFloat().sign
        private val prefixSpan: Float
            get() = prefix.bounds.width() + prefixPadding
        /**
         * Example: title 40, prefix 20 and prefixPadding 4 give 64; with an empty prefix it stays
         * 40.
         */
        private val contentWidth: Float
            get() = title.bounds.width() + direction * prefixSpan
        /**
         * Both candidates add the prefix paint's descent.
         */
        private val rowHeight: Float
            get() = max(prefix.bounds.height() + prefix.paint.descent(), title.bounds.height() + prefix.paint.descent())

        fun measure(): Pair<Float, Float> {
            title.measure()
            label.measure()
            prefix.measure()

            // Item width is the wider of the title line and the label, plus itemPadding on both
            // sides.
            val width = max(contentWidth, label.bounds.width().toFloat()) + 2 * itemPadding
            val height = rowHeight + labelPadding + label.bounds.height() + label.paint.descent()
            size = width to height
            return size
        }

        private var size = 0f to 0f
        fun draw(canvas: Canvas, columnSpan: Float, bottom: Float, isFirst: Boolean) {
            drawTitleAndPrefix(canvas, columnSpan, isFirst)
            drawLabel(canvas, columnSpan, bottom)
        }

        private fun drawLabel(canvas: Canvas, columnSpan: Float, bottom: Float) {
            // The label is centred horizontally, and its layout top is placed at bottom minus the
            // label paint's descent and minus the size of its ascent, since ascent is negative.
            label.draw(
                canvas,
                (columnSpan - label.bounds.width()) / 2,
                bottom - label.paint.descent() + label.paint.ascent()
            )
        }

        private fun drawTitleAndPrefix(canvas: Canvas, columnSpan: Float, isFirst: Boolean) {
            val titleOffset: Float
            val prefixOffset: Float
            // Title comes first when both flags match. With the default isRtl true, the first
            // drawn column shows title then prefix and the others show prefix then title; with
            // isRtl false the order is reversed.
            if (this.isRtl == isFirst) {
                // <Value> <Unit>
                // where it starts according to LTR context
                titleOffset = (columnSpan - contentWidth) / 2
                prefixOffset = titleOffset + title.bounds.width() + prefixPadding
            } else {
                // <Unit> <Value>
                // where it starts according to LTR context
                prefixOffset = (columnSpan - contentWidth) / 2
                // With an empty prefix direction is 0, so the title starts at the centred offset.
                titleOffset = prefixOffset + direction * (prefix.bounds.width() + prefixPadding)
            }
            // Draw the content
            if (direction > 0f) {
                // The difference between each paint's ascent and its glyph top; the prefix is
                // lowered by its rounded-up absolute value while the title stays at y 0.
                val baselineCorrection =
                    (title.paint.ascent() - title.bounds.top) - (prefix.paint.ascent() - prefix.bounds.top)
                prefix.draw(canvas, prefixOffset, ceil(abs(baselineCorrection)))
            }
            title.draw(canvas, titleOffset, 0f)
        }

    }

    /**
     * layout stays null until measure, so draw does nothing for a text that has not been measured.
     */
    internal class InfoText(val text: CharSequence, val paint: TextPaint) {
        val bounds = Rect()

        var layout: StaticLayout? = null

        fun draw(canvas: Canvas, x: Float, y: Float) {
            layout?.let {
                // The canvas is shifted back afterwards, so the caller's position is left
                // unchanged.
                canvas.translate(x, y)
                it.draw(canvas)
                canvas.translate(-x, -y)
            }
        }

        fun measure() {
            // bounds receives the glyph bounds that InfoItem uses for its widths and heights.
            paint.getTextBoundsCompat(text, bounds)
            layout = createLayout(text, paint)
        }

        private fun createLayout(sequence: CharSequence, paint: TextPaint): StaticLayout {
            // The layout width is the text's one-line width rounded up, so the text is laid out at
            // its natural single-line width.
            val width = ceil(paint.measureText(sequence.toString())).toInt()
            return StaticLayout(
                sequence,
                paint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
        }
    }
}
