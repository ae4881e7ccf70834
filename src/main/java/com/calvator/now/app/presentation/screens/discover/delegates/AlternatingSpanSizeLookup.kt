/*
 * Gives grid items a span of 2 or 3 in alternating pairs: positions 0 to 6 get 2, 3, 3, 2, 2, 3,
 * 3.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import androidx.recyclerview.widget.GridLayoutManager

internal class AlternatingSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int) = 2 + ((position + 1) / 2).rem(2)

}
