/*
 * Swipe position of a row: closed, or held open on its left or right side.
 */
package app.ui.util

enum class SwipeState {
    GONE, LEFT_VISIBLE, RIGHT_VISIBLE
}
