package app.basket.promo

import android.view.View
import app.adapter.TypedDelegate
import com.app.android.click.setSafeOnClickListener
import com.app.android.keyboard.hideKeyboard
import com.app.list.delegate.ContainerViewHolder
import com.app.list.delegate.bind
import com.app.list.delegate.create
import com.app.orderfood.navigation.R
import kotlinx.android.synthetic.main.item_promo.view.*

fun createAdapterDelegate(onSelect: (Int) -> Unit, onInfo: (Int) -> Unit) =
        bind(
                create(TypedDelegate(
                        PromoTag.Bank::class.java, R.layout.item_promo,
                        { ContainerViewHolder<PromoTag.Bank>(it) }
                )) { holder, _ ->
                    holder.itemView.setSafeOnClickListener {
                        // The keyboard is hidden before the callback runs.
                        holder.itemView.hideKeyboard()
                        // The position is read at click time because the listener is set once per
                        // holder, so it follows later inserts and removals.
                        onSelect(holder.adapterPosition)
                    }
                    holder.containerView.promoInfo.setSafeOnClickListener {
                        holder.itemView.hideKeyboard()
                        onInfo(holder.adapterPosition)
                    }
                }
        ) { holder, item ->
            holder.containerView.promoLabel.text = item.label
            if (item.imgUrl != null) {
                val options = k.g.a.s.h_2()
                options.q()
                options.m0(R.drawable.shape_promo_placeholder)
                options.s(k.g.a.o.b.PREFER_RGB_565)
                // This is shown again here because a recycled holder may have been hidden by an
                // earlier item without an image.
                holder.containerView.promoIcon.visibility = View.VISIBLE
                val request = k.g.a.b.v(holder.containerView.promoIcon)
                        .v(item.imgUrl)
                        .a(options)
                request.f1(k.g.a.o.q.f.c.o(150))
                val target = request.T0(holder.containerView.promoIcon)
                // Only a non-null target keeps the icon visible; a null result falls through and
                // hides it.
                if (target != null) {
                    return@bind
                }
            }
            // No image to show: hide the icon
            holder.containerView.promoIcon.visibility = View.GONE
        }
