/*
 * Tracks the index of the last ProceedMarker item in a DelegatingDiffAdapter and calls
 * positionUpdated when that index changes. After register attaches it as a data observer, every
 * change notification rescans all of the owner's items, whatever range was reported. The result is
 * assigned to a delegated property whose delegate fires the callback only for a differing value.
 * unregister detaches it.
 */
package app.proceed

import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.DelegatingDiffAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProceedPositionTracker(
  private val owner: DelegatingDiffAdapter<*>,
  private val positionUpdated: (Int) -> Unit
) : RecyclerView.AdapterDataObserver() {

  /**
   * Starts at -1, so the first rescan that finds a marker reports it; for example, a marker at
   * index 3 fires positionUpdated(3).
   */
  private var proceedPosition: Int by proceedPositionDelegate()

  /** The index of the last ProceedMarker, or -1. */
  val position: Int
    get() = proceedPosition

  // ---- RecyclerView.AdapterDataObserver overrides ----

  override fun onChanged() {
    proceedPosition = owner.items.lastProceedIndex()
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    proceedPosition = owner.items.lastProceedIndex()
  }

  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
    proceedPosition = owner.items.lastProceedIndex()
  }

  override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
    proceedPosition = owner.items.lastProceedIndex()
  }

  override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    proceedPosition = owner.items.lastProceedIndex()
  }

  /** Return the index of the last ProceedMarker. Otherwise, -1 */
  private fun List<*>.lastProceedIndex(): Int {
    // Scanning from the end stops at the first match, giving the highest marker index; an empty
    // list gives -1.
    for (i in indices.reversed()) {
      if (this[i] is ProceedMarker) return i
    }
    return -1
  }

  /** Starts observing the owner's data changes. */
  fun register() {
    owner.registerAdapterDataObserver(this)
  }

  /** Stops observing the owner's data changes. */
  fun unregister() {
    owner.unregisterAdapterDataObserver(this)
  }

  private fun proceedPositionDelegate() = PositionDelegate(this, -1)

  internal class PositionDelegate(
    private val tracker: ProceedPositionTracker,
    initialValue: Int
  ) : ObservableProperty<Int>(initialValue) {

    // ObservableProperty calls afterChange after every assignment, including ones that store the
    // same value, so the comparison filters those out.
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
      if (oldValue != newValue) {
        // Only actual position changes are reported
        tracker.positionUpdated(newValue)
      }
    }
  }
}
