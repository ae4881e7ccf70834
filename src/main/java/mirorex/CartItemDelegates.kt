// The checkout's list-row builders that MiroRexFragment passes to its adapter (one adapter delegate
// per CartItem type).
package mirorex

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindDelegate
import app.adapter.BindPayloadsDelegate
import app.adapter.TypedDelegate
import app.basket.promo.PromoTag
import app.basket.promo.createAdapterDelegate
import app.list.delegate.ContainerViewHolder
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.bind
import app.list.delegate.bindPayloads
import app.list.delegate.create
import app.orderfood.navigation.R
import app.ui.extensions.setHidableText
import app.ui.extensions.setTextColorRes
import app.ui.extensions.setTextIfChanged
import app.view.click.hideKeyboard
import app.view.click.setSafeOnClickListener
import app.view.ext.setVisible
import basket.donations.DonationItem
import basket.donations.createDonationsAdapter

/**
 * A dish row: + and - change the count, a tap on the row opens the dish for editing. Listeners are
 * set once per holder and read the holder's current item.
 */
fun dishType(
    onIncrement: (Int) -> Unit,
    onDecrement: (CartItem.Dish) -> Unit,
    onChange: (Int) -> Unit
): BindDelegate<CartItem.Dish, ContainerViewHolder<CartItem.Dish>> =
    TypedDelegate(CartItem.Dish::class.java, R.layout.item_cart_dish) { ContainerViewHolder<CartItem.Dish>(it) }
        .create { holder, _ ->
            holder.itemView.setSafeOnClickListener { holder.item?.let { onChange(it.id) } }
            // The + button reports only the dish id, while - hands over the whole CartItem.Dish.
            // Before the first bind holder.item is null, so a click does nothing.
            holder.containerView.findViewById<View>(R.id.incIv).setOnClickListener { holder.item?.let { onIncrement(it.id) } }
            holder.containerView.findViewById<View>(R.id.decIv).setOnClickListener { holder.item?.let(onDecrement) }
        }
        .bind { holder, item ->
            with(holder.containerView) {
                findViewById<TextView>(R.id.titleTv).text = item.title
                // Ingredients and comment go through setHidableText, whereas title, count and
                // price are assigned on every bind as they come in the item.
                findViewById<TextView>(R.id.ingredientsTv).setHidableText(item.ingredients)
                findViewById<TextView>(R.id.commentTv).setHidableText(item.comment)
                findViewById<TextView>(R.id.countTv).text = item.count
                findViewById<TextView>(R.id.priceTv).text = item.price
            }
        }

/**
 * The promo code row: the typed code, apply and remove, and the suggested codes (a tap applies one,
 * its info opens the details). Focusing the input reports onPromoInputFocus, which sends a guest to
 * login.
 */
fun promoType(
    onPromoChange: (String) -> Unit,
    onApplyPromo: () -> Unit,
    onSuggestedPromoClick: (Int) -> Unit,
    onRemovePromo: () -> Unit,
    onSuggestedPromoInfoClick: (Int) -> Unit,
    onPromoInputFocus: () -> Unit
): BindPayloadsDelegate<CartItem.Promo, ContainerViewHolder<CartItem.Promo>> =
    TypedDelegate(CartItem.Promo::class.java, R.layout.item_cart_promo) { ContainerViewHolder<CartItem.Promo>(it) }
        .create { holder, _ ->
            with(holder.containerView) {
                val input = findViewById<EditText>(R.id.messageEt)
                // A null Editable reaches onPromoChange as an empty string, so the callback always
                // gets a String.
                input.doAfterTextChanged { onPromoChange(it?.toString().orEmpty()) }
                // Only gaining focus is reported and losing it is ignored, so each new focus on
                // the field calls onPromoInputFocus again.
                input.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onPromoInputFocus() }
                // Both buttons hide the keyboard from the tapped view before reporting and go
                // through setSafeOnClickListener, whereas the text and focus listeners report
                // directly.
                findViewById<View>(R.id.submitBtn).setSafeOnClickListener {
                    it.hideKeyboard()
                    onApplyPromo()
                }
                findViewById<View>(R.id.clearBtn).setSafeOnClickListener {
                    it.hideKeyboard()
                    onRemovePromo()
                }
                // The suggested-codes adapter is set once per holder here, and bindPromo only
                // casts it back and replaces its items. That cast therefore depends on this create
                // step running before any bind.
                findViewById<RecyclerView>(R.id.tagsRv).apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = DelegatingDiffAdapter<PromoTag>(createAdapterDelegate(onSuggestedPromoClick, onSuggestedPromoInfoClick))
                }
            }
        }
        .bind(::bindPromo)
        // A PROMO payload (CartDiffCallback: only the code or its state changed) redraws the row as a full bind does.
        .bindPayloads { holder, item, _ -> bindPromo(holder, item) }

/**
 * Serves both the full bind and the PROMO payload path, so every field is set from the item each
 * time rather than only what changed.
 */
private fun bindPromo(holder: ContainerViewHolder<CartItem.Promo>, item: CartItem.Promo) {
    with(holder.containerView) {
        val status = item.status
        findViewById<EditText>(R.id.messageEt).setTextIfChanged(item.promo)
        // Status picks which control shows: PendingStatus shows only the progress bar,
        // AppliedStatus only the clear button, and any other status the submit button. For
        // example, an Error status shows submit plus the error text.
        findViewById<ProgressBar>(R.id.progressBar).setVisible(status == CartItem.Promo.PromoStatus.PendingStatus)
        findViewById<View>(R.id.clearBtn).setVisible(status == CartItem.Promo.PromoStatus.AppliedStatus)
        findViewById<View>(R.id.submitBtn).setVisible(
            status != CartItem.Promo.PromoStatus.AppliedStatus && status != CartItem.Promo.PromoStatus.PendingStatus
        )
        // The safe cast yields null for every status other than Error, and that null is what
        // setHidableText gets for them.
        findViewById<TextView>(R.id.errorTv).setHidableText((status as? CartItem.Promo.PromoStatus.Error)?.error)
        @Suppress("UNCHECKED_CAST")
        (findViewById<RecyclerView>(R.id.tagsRv).adapter as DelegatingDiffAdapter<PromoTag>).setItems(item.applicablePromoCodes)
    }
}

/**
 * The donations row: a tap on a donation reports its position in the shown list.
 */
fun donationType(
    onItemSelected: (Int) -> Unit,
    onInfoClicked: () -> Unit
): BindDelegate<CartItem.Donations, ContainerViewHolder<CartItem.Donations>> =
    TypedDelegate(CartItem.Donations::class.java, R.layout.item_cart_donations) { ContainerViewHolder<CartItem.Donations>(it) }
        .create { holder, _ ->
            with(holder.containerView) {
                // The info listener takes no item data, while its visibility follows item.hasInfo
                // on each bind.
                findViewById<View>(R.id.info).setSafeOnClickListener { onInfoClicked() }
                findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // Like the promo tags, this adapter is made once per holder and only refilled
                    // in bind through the cast below.
                    adapter = DelegatingDiffAdapter<DonationItem>(createDonationsAdapter(onItemSelected))
                }
            }
        }
        .bind { holder, item ->
            with(holder.containerView) {
                findViewById<TextView>(R.id.titleTv).text = item.title
                findViewById<View>(R.id.info).setVisible(item.hasInfo)
                // isLoading shows the progress bar without hiding the title or the donations list,
                // which are still bound.
                findViewById<ProgressBar>(R.id.progressBar).setVisible(item.isLoading)
                @Suppress("UNCHECKED_CAST")
                (findViewById<RecyclerView>(R.id.recyclerView).adapter as DelegatingDiffAdapter<DonationItem>).setItems(item.donations)
            }
        }

/** The price breakdown and the total. */
fun totalItemType(): BindDelegate<CartItem.Total, ContainerViewHolder<CartItem.Total>> =
    TypedDelegate(CartItem.Total::class.java, R.layout.item_cart_total) { ContainerViewHolder<CartItem.Total>(it) }
        .bind { holder, item ->
            holder.containerView.findViewById<TextView>(R.id.priceTv).text = item.priceDetailed
            // This delegate has no create step, so the total row has no listeners, and both texts
            // are rewritten on every bind.
            holder.containerView.findViewById<TextView>(R.id.totalPrice).text = item.priceTotal
        }

/**
 * The delivery row: the address (tap to change), its error (tap to fix), the self-delivery note
 * (tap for info), instructions, no-contact delivery and "add more items".
 */
fun deliveryType(
    onAddressClick: () -> Unit,
    onErrorClick: () -> Unit,
    onInfoClick: () -> Unit,
    onInstructionsChanged: (String) -> Unit,
    onNoContactClick: () -> Unit,
    onAddMoreClick: () -> Unit
): BindDelegate<CartItem.Address, ContainerViewHolder<CartItem.Address>> =
    TypedDelegate(CartItem.Address::class.java, R.layout.item_cart_address) { ContainerViewHolder<CartItem.Address>(it) }
        .create { holder, _ ->
            with(holder.containerView) {
                // These callbacks carry no item data; only the instructions field passes a value,
                // which is its text with null as an empty string.
                findViewById<View>(R.id.addressTv).setSafeOnClickListener { onAddressClick() }
                findViewById<View>(R.id.errorTv).setSafeOnClickListener { onErrorClick() }
                findViewById<View>(R.id.selfDeliveryTitle).setSafeOnClickListener { onInfoClick() }
                findViewById<EditText>(R.id.notesEt).doAfterTextChanged { onInstructionsChanged(it?.toString().orEmpty()) }
                // The checkbox reports the click through a plain setOnClickListener. Its checked
                // state is written from item.noContactDelivery on each bind, so what stays shown
                // is the bound item's value.
                findViewById<View>(R.id.checkbox).setOnClickListener { onNoContactClick() }
                findViewById<View>(R.id.editBasketBtn).setSafeOnClickListener { onAddMoreClick() }
            }
        }
        .bind { holder, item ->
            with(holder.containerView) {
                findViewById<TextView>(R.id.addressTv).text = item.address
                // The error holds a string resource id, resolved here with the row's context; with
                // no error, setHidableText gets null.
                findViewById<TextView>(R.id.errorTv).setHidableText(item.error?.let { context.getString(it.messageRes) })
                findViewById<ProgressBar>(R.id.progressBar).setVisible(item.isLoading)
                findViewById<View>(R.id.selfDeliveryTitle).setVisible(item.nonTrackingDelivery)
                // Notes are written through setTextIfChanged, as the promo code field is.
                findViewById<EditText>(R.id.notesEt).setTextIfChanged(item.instructions)
                findViewById<CheckBox>(R.id.checkbox).apply {
                    // When noContactDeliveryEnabled is false the checkbox is hidden, but its
                    // checked state and color are still set from the item.
                    setVisible(item.noContactDeliveryEnabled)
                    isChecked = item.noContactDelivery
                    // noContactDeliveryError only changes the checkbox text color, to now_red100
                    // instead of black90.
                    setTextColorRes(if (item.noContactDeliveryError) R.color.now_red100 else R.color.black90)
                }
            }
        }
