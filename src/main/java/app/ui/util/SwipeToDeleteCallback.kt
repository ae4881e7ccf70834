/*
 * Turns a left swipe on a RecyclerView row into a held-open delete button instead of a
 * swipe-to-dismiss. ItemTouchHelper drives onChildDraw. While no row is open, onChildDraw installs
 * a RecyclerView touch listener. On release past deleteWidth, that listener latches swipeState and
 * swaps in a down listener, then an up listener. The up listener tests the tap against deleteRect,
 * calls onDeleteClick and resets. The mutable fields carry state between these listeners and
 * drawing. convertToAbsoluteDirection stops ItemTouchHelper from completing the swipe.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.android.getColorCompat
import kotlin.math.max
import kotlin.math.min

open class SwipeToDeleteCallback(private val onDeleteClickListener: OnDeleteClickListener,
                             context: Context) : ItemTouchHelper.Callback() {

    /**
     * The !! makes construction throw if the icon drawable cannot be loaded.
     */
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_x_white_small)!!
    private val deleteIconWidth = deleteIcon.intrinsicWidth
    private val deleteIconHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable(context.getColorCompat(R.color.butterscotch100))
    private val deleteWidth = context.resources.getDimensionPixelSize(R.dimen.delete_width)
    private var swipeState = SwipeState.GONE
    private var deleteRect: RectF? = null
    /**
     * Set by the move listener when the finger lifts; while true, convertToAbsoluteDirection
     * reports no swipe direction.
     */
    private var touchReleased = false
    private var currentViewHolder: RecyclerView.ViewHolder? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 means ItemTouchHelper sees no allowed direction, so the row is never
        // dismissed and onSwiped does nothing. The flag stays set while a row is held open, so
        // this keeps blocking until the up listener clears it.
        if (touchReleased) {
            touchReleased = swipeState != SwipeState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)

    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only leftward swipes are allowed; dragging is disabled.
        return makeMovementFlags(0, ItemTouchHelper.LEFT)
    }

    fun drawDeleteButton(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // Draw the delete background
        background.setBounds(itemView.right - deleteWidth, itemView.top, itemView.right, itemView.bottom)
        background.draw(c)

        // Calculate position of delete icon
        val iconTop = itemView.top + (itemHeight - deleteIconHeight) / 2
        // Half the button width is the icon's margin from the row's right edge, so the icon ends
        // at the button's centre. For example, deleteWidth 200, right 1000 and a 48-wide icon give
        // left 852 and right 900.
        val iconMargin = (deleteWidth) / 2
        val iconLeft: Int = itemView.right - iconMargin - deleteIconWidth
        val iconRight: Int = itemView.right - iconMargin
        val iconBottom = iconTop + deleteIconHeight

        // Draw the delete icon
        deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        deleteIcon.draw(c)

        // The hit area is recorded only in RIGHT_VISIBLE. Its coordinates are the item's bounds
        // within the RecyclerView, the same space as the touch events the up listener tests.
        if (swipeState == SwipeState.RIGHT_VISIBLE) {
            deleteRect = RectF(
                itemView.right.toFloat() - deleteWidth, itemView.top.toFloat(), itemView.right
                    .toFloat(), itemView.bottom.toFloat()
            )
        }
    }

    /**
     * Redraws the button for the row last passed to onChildDraw; does nothing after the up
     * listener clears it.
     */
    fun drawCurrentButton(c: Canvas) {
        if (currentViewHolder != null) {
            drawDeleteButton(c, currentViewHolder!!)
        }
    }

    /**
     * Turned off while a row is held open, so the tap on the button does not also reach the rows'
     * click handlers.
     */
    fun setChildrenClickable(recyclerView: RecyclerView, clickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = clickable
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // While closed, each frame reinstalls the move listener, capturing this frame's dX for
            // the release check.
            if (swipeState == SwipeState.GONE) {
                attachMoveListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            } else {
                // Keep the item held open at the width of the delete button
                var newDx = dX
                // Clamps the row so it never slides back inside the button. In RIGHT_VISIBLE with
                // deleteWidth 200, dX -50 draws at -200, while dX -300 stays at -300.
                if (swipeState == SwipeState.LEFT_VISIBLE) {
                    newDx = max(newDx, deleteWidth.toFloat())
                }

                if (swipeState == SwipeState.RIGHT_VISIBLE) {
                    newDx = min(newDx, -deleteWidth.toFloat())
                }
                super.onChildDraw(c, recyclerView, viewHolder, newDx, dY, actionState, isCurrentlyActive)
            }
        }

        // Also handles non-swipe action states; once a row is open, only the clamped draw above
        // runs.
        if (swipeState == SwipeState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
        currentViewHolder = viewHolder
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachUpListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // On lift, redraws the row at zero horizontal offset.
                super.onChildDraw(c, recyclerView, viewHolder, 0F, dX, actionState, isCurrentlyActive)
                // Restores the pass-through listener and re-enables item clicks, ending the open
                // state.
                recyclerView.setOnTouchListener(NoOpTouchListener)
                setChildrenClickable(recyclerView, true)
                touchReleased = false
                val screenRect = deleteRect
                // Delete fires only when the lift lands inside the recorded button area while the
                // row is open to the right; any other tap just closes the row.
                if (screenRect != null && screenRect.contains(event.x, event.y)
                    && swipeState == SwipeState.RIGHT_VISIBLE
                ) {
                    onDeleteClickListener.onDeleteClick(viewHolder.adapterPosition)
                }
                swipeState = SwipeState.GONE
                currentViewHolder = null
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachDownListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Waits for the next finger down after the row has opened, then arms the up listener for
        // the tap that follows.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                attachUpListener(c, recyclerView, viewHolder, dX, actionState, isCurrentlyActive)
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachMoveListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Replaced on every closed-state frame; returns false so the RecyclerView and
        // ItemTouchHelper still get each event.
        recyclerView.setOnTouchListener { _, event ->
            touchReleased = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            if (touchReleased) {
                // dX comes from the frame that installed this listener. With deleteWidth 200, a
                // release at -250 sets RIGHT_VISIBLE, while -150 leaves swipeState GONE.
                if (dX < -deleteWidth) {
                    swipeState = SwipeState.RIGHT_VISIBLE
                } else if (dX > deleteWidth) {
                    swipeState = SwipeState.LEFT_VISIBLE
                }
                // Only an opened row moves on to the down listener and has item clicks disabled.
                if (swipeState != SwipeState.GONE) {
                    attachDownListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
                    setChildrenClickable(recyclerView, false)
                }
            }

            false
        }
    }

    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    interface OnDeleteClickListener {
        fun onDeleteClick(position: Int)
    }
}
