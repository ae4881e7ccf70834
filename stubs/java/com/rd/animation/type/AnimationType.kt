// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry serves: how
// the selected dot moves. Written from the app's callers.
package com.rd.animation.type

enum class AnimationType {
    /** The selected dot jumps to its page. */
    NONE,

    /** The selected dot stretches towards the next page while the pager is dragged. */
    WORM
}
