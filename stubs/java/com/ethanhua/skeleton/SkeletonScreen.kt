// Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry serves: a placeholder
// shown while content loads. Written from the app's callers.
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun show()

    fun hide()
}
