package com.calvator.now.app.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.discover.model.OrderStatusCard

/**
 * The base of the active-order status cards: a container laid out from its XML children, which
 * OrderStatusFragment hands each status card to.
 */
abstract class BaseOrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun bind(orderStatusCard: OrderStatusCard)
}
