/*
 * Builds the list delegate that renders PromoTag.Bank rows from item_promo. The create step runs
 * once per view holder and wires the row and its info icon to the callbacks. Each click hides the
 * keyboard, then passes the holder's current position. The bind step runs for each item: it sets
 * the label, then loads the image into the icon with Glide or hides the icon when there is no URL.
 */
package app.basket.promo

import android.view.View
import app.adapter.TypedDelegate
import app.view.click.setSafeOnClickListener
import app.view.click.hideKeyboard
import app.adapter.ContainerViewHolder
import app.adapter.bind
import app.adapter.create
import app.orderfood.navigation.R
import kotlinx.android.synthetic.main.item_promo.view.*

fun createAdapterDelegate(onSelect: (Int) -> Unit, onInfo: (Int) -> Unit) =

                TypedDelegate(
                        PromoTag.Bank::class.java, R.layout.item_promo,
                        { ContainerViewHolder<PromoTag.Bank>(it) }
                ).create { holder, _ ->
                    holder.itemView.setSafeOnClickListener {
                        holder.itemView.hideKeyboard()
                        // The position is read when the click happens, not at bind time, so it
                        // follows later list changes; RecyclerView can report -1 (NO_POSITION)
                        // while the row is being removed.
                        onSelect(holder.adapterPosition)
                    }
                    holder.containerView.promoInfo.setSafeOnClickListener {
                        holder.itemView.hideKeyboard()
                        onInfo(holder.adapterPosition)
                    }
                }
        .bind { holder, item ->
            holder.containerView.promoLabel.text = item.label
            // A null URL skips the load, so the row falls through to hiding the icon.
            if (item.imgUrl != null) {
                val options = com.bumptech.glide.request.RequestOptions()
                options.fitCenter()
                options.placeholder(R.drawable.shape_promo_placeholder)
                // RGB_565 decodes without alpha at 2 bytes per pixel instead of 4.
                options.format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                // The icon must be made visible again because a recycled holder may have hidden it
                // for an earlier item.
                holder.containerView.promoIcon.visibility = View.VISIBLE
                val request = com.bumptech.glide.Glide.with(holder.containerView.promoIcon)
                        .load(item.imgUrl)
                        .apply(options)
                request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(150))
                val target = request.into(holder.containerView.promoIcon)
                // Once the load is queued into the icon, returning here keeps the GONE step below
                // from running.
                if (target != null) {
                    return@bind
                }
            }
            // No image to show: hide the icon
            holder.containerView.promoIcon.visibility = View.GONE
        }
