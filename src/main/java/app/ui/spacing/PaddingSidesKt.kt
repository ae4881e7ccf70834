package app.ui.spacing

// The padding getters ItemWidthAdjuster reads: the relative sides of a view's padding, as
// ViewPadding reports them.

import android.view.View
import app.view.click.asPadding

fun View.startPadding(): Int = asPadding().start

fun View.endPadding(): Int = asPadding().end

fun View.topPadding(): Int = asPadding().top

fun View.bottomPadding(): Int = asPadding().bottom
