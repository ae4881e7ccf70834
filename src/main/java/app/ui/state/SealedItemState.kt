/*
 * Two singleton states, one empty and one filled, carrying no data.
 */
package app.ui.state

sealed class SealedItemState {

  object EmptyItemState : SealedItemState()

  object FilledItemState : SealedItemState()
}
