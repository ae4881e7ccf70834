/*
 * Builders for TransitionData: the withTransitionData extensions copy string pairs into the
 * receiver's extras and return that same instance for chaining, later duplicate keys overwriting
 * earlier ones, while fromViews and fromVisibleViews register each view under its own
 * transitionName.
 */
package app.deeplink

import android.view.View

fun TransitionData.withTransitionData(data: Map<String, String>): TransitionData {
    return withTransitionData(*data.entries.map { Pair(it.key, it.value) }.toTypedArray())
}

fun TransitionData.withTransitionData(vararg transitionDataPairs: Pair<String, String>): TransitionData {
    transitionDataPairs.forEach { addExtra(it.first, it.second) }
    return this
}

fun fromViews(vararg elements: View): TransitionData {
    val transitionData = TransitionData()
    elements.forEach {
        transitionData.addTransitionName(it)
    }
    return transitionData
}

fun fromVisibleViews(elements: List<View>): TransitionData {
    return fromViews(*(elements.filter {
        // INVISIBLE and GONE views are dropped before registration.
        it.visibility == View.VISIBLE
    }.toTypedArray()))
}
