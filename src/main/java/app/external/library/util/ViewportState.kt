package app.external.library.util

// The viewport bookkeeping the feed carousels' EndlessScrollListener keeps: the item count at which
// the last load was asked for, so one end of the list asks only once.

class ViewportState {
    var requestedAtCount: Int = -1
}
