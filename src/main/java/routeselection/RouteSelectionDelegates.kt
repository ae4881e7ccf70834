package routeselection

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.create
import app.resource.ids.DrawableIds
import app.resource.ids.StringResources
import app.ui.extensions.setImageRes
import app.ui.extensions.setStringIfChanged
import app.ui.text.CallbackTextWatcher
import com.calvator.design.views.ProgressButton
import delivery.estimate.OrderFlow
import melneto.R

/*
 * The route selection row delegates that RouteSelectionFragment's adapter is built from:
 * subtitleDelegate, notesDelegate, locationDelegate and proceedDelegate.
 */

/**
 * The flow icon and title, with the config's subtitle (order cap or box size) under them; an empty
 * subtitle hides its view.
 */
fun subtitleDelegate(): BindDelegate<RouteSelectionItem.Subtitle, ContainerViewHolder<RouteSelectionItem.Subtitle>> =
    TypedDelegate(RouteSelectionItem.Subtitle::class.java, R.layout.item_route_selection_subtitle, { ContainerViewHolder(it) })
        .bind { holder, item ->
            val buy = item.flow == OrderFlow.BUY
            holder.containerView.findViewById<ImageView>(R.id.flowIv)
                .setImageRes(if (buy) DrawableIds.ic_buy_72dp else DrawableIds.ic_send_72dp)
            holder.containerView.findViewById<TextView>(R.id.titleTv).text = holder.getString(
                if (buy) StringResources.melneTo_shopRouteSelectionTitle else StringResources.melneTo_deliveryRouteSelectionTitle
            )
            holder.containerView.findViewById<TextView>(R.id.subtitleTv).text = item.subtitle.orEmpty()
            holder.containerView.findViewById<TextView>(R.id.subtitleTv).visibility =
                if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

/**
 * The notes field of the SEND flow; every edit is handed to onChange. It is disabled until a
 * drop-off is chosen.
 */
fun notesDelegate(onChange: (String) -> Unit): BindDelegate<RouteSelectionItem.Notes, ContainerViewHolder<RouteSelectionItem.Notes>> =
    TypedDelegate(RouteSelectionItem.Notes::class.java, R.layout.item_route_selection_notes, { ContainerViewHolder(it) })
        .create { holder, _ ->
            holder.containerView.findViewById<EditText>(R.id.notesEt).addTextChangedListener(
                CallbackTextWatcher(now = { s, _, _, _ ->
                    // Text set by bind is the stored note already, so only real edits are passed on.
                    if (holder.item != null && holder.item?.notes != s.toString()) onChange(s.toString())
                })
            )
        }
        .bind { holder, item ->
            holder.containerView.findViewById<TextView>(R.id.titleTv)
                .setText(StringResources.melneTo_routeSelectionDeliveryNotesAction)
            holder.containerView.findViewById<EditText>(R.id.notesEt).setStringIfChanged(item.notes)
            holder.containerView.findViewById<EditText>(R.id.notesEt).isEnabled = item.enable
        }

/**
 * A pickup or drop-off row: its label, the chosen address or the action text, and the "missing"
 * error. Taps on an enabled row go to onClick.
 */
fun locationDelegate(onClick: (RouteSelectionItem.Location) -> Unit): BindDelegate<RouteSelectionItem.Location, ContainerViewHolder<RouteSelectionItem.Location>> =
    TypedDelegate(RouteSelectionItem.Location::class.java, R.layout.item_route_selection_location, { ContainerViewHolder(it) })
        .create { holder, _ ->
            holder.itemView.setOnClickListener {
                holder.item?.takeIf { it.enable }?.let(onClick)
            }
        }
        .bind { holder, item ->
            val buy = item.flow == OrderFlow.BUY
            val label = when {
                item.pickup && buy -> StringResources.melneTo_routeSelectionShopPickUpLabel
                item.pickup -> StringResources.melneTo_routeSelectionDeliveryPickUpLabel
                buy -> StringResources.melneTo_routeSelectionShopDropOffLabel
                else -> StringResources.melneTo_routeSelectionDeliveryDropOffLabel
            }
            val action = when {
                item.pickup && buy -> StringResources.melneTo_routeSelectionShopPickUpAction
                item.pickup -> StringResources.melneTo_routeSelectionDeliveryPickUpAction
                buy -> StringResources.melneTo_routeSelectionShopDropOffAction
                else -> StringResources.melneTo_routeSelectionDeliveryDropOffAction
            }
            holder.containerView.findViewById<TextView>(R.id.labelTv).setText(label)
            holder.containerView.findViewById<TextView>(R.id.addressTv).text =
                if (item.title.isNotEmpty()) item.title else holder.getString(action)
            holder.containerView.findViewById<TextView>(R.id.errorTv).setText(
                if (item.pickup) StringResources.melneTo_routeSelectionNoPickUpError else StringResources.melneTo_routeSelectionNoDropOffError
            )
            holder.containerView.findViewById<TextView>(R.id.errorTv).visibility = if (item.error) View.VISIBLE else View.GONE
            holder.itemView.isEnabled = item.enable
            holder.itemView.alpha = if (item.enable) 1f else 0.5f
        }

/**
 * The proceed button; it shows progress while the estimate is fetched.
 */
fun proceedDelegate(onClick: () -> Unit): BindDelegate<RouteSelectionItem.Proceed, ContainerViewHolder<RouteSelectionItem.Proceed>> =
    TypedDelegate(RouteSelectionItem.Proceed::class.java, R.layout.item_route_selection_proceed, { ContainerViewHolder(it) })
        .create { holder, _ ->
            holder.containerView.findViewById<ProgressButton>(R.id.proceedBtn).setOnClickListener {
                // Taps while loading are dropped, so one estimate call runs at a time.
                if (holder.item?.loading == false) onClick()
            }
        }
        .bind { holder, item ->
            holder.containerView.findViewById<ProgressButton>(R.id.proceedBtn).setLoading(item.loading)
        }
