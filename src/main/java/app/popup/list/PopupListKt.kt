/*
 * Builds a RecyclerView list inside the popup anchored to a view and keeps the popup height tied
 * to the item count. The adapter's differ is wrapped so each list-size change calls attachTo with
 * a new height, and one row built by the first delegate is measured to learn the row height. The
 * resize callback reads itemHeight through the closure, so it uses the measured value only once
 * that measurement has run.
 */
package app.popup.list

import app.res.strings.DimenIds as DimenResources

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate2
import app.adapter.DefaultListDiffer
import app.adapter.ListDiffer
import app.adapter.MultiTypeAdapter

private fun <T : Any> wrapTracking(
    origin: ListDiffer<T>,
    trackSize: (Int) -> Unit
): SizeTrackingAdapter<T> {
    return SizeTrackingAdapter<T>(origin, trackSize)
}

@MainThread
fun <T : Any> CircleRevealPopup.attachList(
    attachedView: View,
    diffCallbackFactory: (List<T>, List<T>) -> DiffUtil.Callback,
    vararg delegates: AdapterDelegate2<out T, *>
): MultiTypeAdapter<T> {
    val context = attachedView.context
    val root = FrameLayout(context)
    val listView = RecyclerView(context)
    root.addView(listView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

    val popupWidth = attachedView.context.resources.getDimensionPixelSize(DimenResources.width_popup_list_def)

    // height of a single row, known once the sample item below has been measured
    var itemHeight = 0

    val listAdapter = MultiTypeAdapter(
        { adapter ->
            wrapTracking(DefaultListDiffer(adapter, diffCallbackFactory)) { size ->
                // resize the popup whenever the item count changes, capped at three and a half rows
                attachTo(attachedView, root, popupWidth, if (size > 3) {
                    // With itemHeight 40 and 5 items this gives 120 + 20 = 140 px, so half a row
                    // shows that more can be scrolled.
                    itemHeight * 3 + (0.5f * itemHeight).toInt()
                } else {
                    size * itemHeight
                })
            }
        },
        *delegates
    )
    listView.layoutManager = LinearLayoutManager(context)
    listView.adapter = listAdapter
    DividerItemDecoration(attachedView.context, DividerItemDecoration.VERTICAL).let {
        // The default divider stays in place when this drawable cannot be resolved.
        attachedView.context.getDrawable(DrawableIds.popup_list_divider)?.let { divider ->
            it.setDrawable(divider)
        }
        listView.addItemDecoration(it)
    }

    // At least one delegate is required, since an empty vararg makes this index throw; unspecified
    // specs let the row report its natural height.
    val sampleHolder = delegates[0].createViewHolder(listView)
    sampleHolder.itemView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    itemHeight = sampleHolder.itemView.measuredHeight
    // Starts two rows tall; an empty first submission leaves this height, because the tracker
    // begins at size zero.
    attachTo(attachedView, root, popupWidth, itemHeight * 2)

    return listAdapter
}
