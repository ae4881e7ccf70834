package cta.placement

import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.view.click.setSafeOnClickListener
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.create as onCreated
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import com.calvator.design.views.ProgressButton

/** Adapter delegate for [CtaPlacementItem]; taps on the proceed button call [onClick]. */
fun create(onClick : () -> Unit): BindDelegate<CtaPlacementItem, ContainerViewHolder<CtaPlacementItem>> =
    TypedDelegate(CtaPlacementItem::class.java, LayoutIds.item_placement_cta, CtaViewHolderFactory).onCreated { holder, _ ->
    // The listener is attached once per created holder, not in CtaBinder, so rebinding a recycled
    // holder adds no listeners. Every row calls the same onClick.
    holder.containerView.findViewById<ProgressButton>(ViewIds.proceedBtn).setSafeOnClickListener { onClick() }
}.bind(CtaBinder)
