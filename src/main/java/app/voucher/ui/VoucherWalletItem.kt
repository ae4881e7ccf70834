/*
 * Renders one voucher wallet entry as a list row. It loads the partner logo through Glide with a
 * placeholder and rounded corners, sets the partner and offer text, toggles both dividers, and
 * shows a formatted expiry line only for unexpired vouchers. The click listener is attached once
 * per view holder and reads the holder's bound item at click time, so a recycled holder reports
 * the voucher bound now. onUnbind clears the Glide request, so a late load does not land on a
 * reused row.
 */
package app.voucher.ui

import android.content.Context
import android.view.View
import app.base.ColorResources
import app.base.DrawableIds
import app.base.ResourceLayouts
import app.base.StringResources
import app.base.dpToPx
import app.base.localeOf
import app.base.showIf
import app.image.density.DensityHelper
import app.loyalty.databinding.VoucherItemBaseBinding
import app.ui.list.BaseListItem
import app.ui.list.ItemViewHolder
import com.calvator.loyalty.voucher.model.VoucherWalletEntry
import com.calvator.loyalty.voucher.model.isExpired
import androidx.core.content.ContextCompat.getColor
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.SimpleDateFormat

class VoucherWalletItem(
    private val requestManager: RequestManager,
    private val voucherEntry: VoucherWalletEntry,
    private val onVoucherClicked: (VoucherWalletEntry) -> Unit,
    private val hideDivider: Boolean = false,
    private val showTopDivider: Boolean = false
) : BaseListItem<VoucherItemBaseBinding>(voucherEntry.hashCode()) {

    /**
     * The pattern gives the day without a leading zero, a short month name and a four-digit year,
     * in the locale that localeOf() returns.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("d MMM yyyy", localeOf())
    private val layoutRes: Int = ResourceLayouts.voucher_wallet_item

    /**
     * The view type is the layout resource id, so every row of this class shares one view type.
     */
    override val viewType: Int get() = layoutRes

    override fun createViewHolder(itemView: View): ItemViewHolder<VoucherItemBaseBinding> {
        val holder = super.createViewHolder(itemView)
        // The listener is set here, once per holder, and not in onBind, so rebinding a recycled
        // row adds no listeners.
        holder.binding.root.setOnClickListener(ItemClickListener(holder))
        return holder
    }

    override fun onBind(binding: VoucherItemBaseBinding) {
        val context: Context = binding.root.context
        requestManager
            .load(DensityHelper.densityPngName(context, voucherEntry.logoUrl))
            .placeholder(DrawableIds.loyalty_grey_curved_8)
            .transform(RoundedCorners(context.dpToPx(8)))
            .into(binding.partnerImageView)

        // Both dividers are set on every bind because a recycled row keeps the visibility from its
        // last voucher.
        binding.divider.showIf(!hideDivider)
        binding.topDivider.showIf(showTopDivider)

        binding.partnerName.text = voucherEntry.partnerName
        binding.voucherName.text = voucherEntry.offerTitle
        // Visibility is set in both branches for the same reason: a row that showed an expired
        // voucher would otherwise stay hidden.
        if (voucherEntry.isExpired()) {
            binding.voucherExpiry.visibility = View.GONE
        } else {
            binding.voucherExpiry.visibility = View.VISIBLE
            binding.voucherExpiry.text = context.getString(
                StringResources.expires_x,
                dateFormat.format(voucherEntry.expiryDate)
            )
            binding.voucherExpiry.setTextColor(
                getColor(context, ColorResources.loyalty_grey)
            )
        }
    }

    override fun onUnbind(binding: VoucherItemBaseBinding) {
        // This cancels any pending logo load for the view and clears its image.
        requestManager.clear(binding.partnerImageView)
    }

    // Passes the voucher of the clicked row to the click callback.
    class ItemClickListener(private val holder: ItemViewHolder<VoucherItemBaseBinding>) : View.OnClickListener {
        override fun onClick(view: View) {
            // The cast holds only while this listener's holder is bound to a VoucherWalletItem.
            val item = holder.item as VoucherWalletItem
            item.onVoucherClicked(item.voucherEntry)
        }
    }
}
