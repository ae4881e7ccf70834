/*
 * List row showing a voucher section title in a single text view.
 */
package com.calvator.loyalty.voucher.model

import app.base.ResourceLayouts
import app.loyalty.databinding.SingleTextViewAltBinding
import app.ui.list.BaseListItem

/**
 * The item id is title.hashCode(), so two headers with the same title share an id.
 */
class VoucherHeaderItem(val title: String) :
    BaseListItem<SingleTextViewAltBinding>(title.hashCode()) {

    val layout: Int = ResourceLayouts.voucher_header_item

    override val viewType: Int
        get() = layout

    override fun onBind(viewBinding: SingleTextViewAltBinding) {
        viewBinding.textView.text = title
    }

}
