/*
 * Base binding for a layout whose only bound view is a RecyclerView, exposed as partnersList. The
 * subclass supplies that view positionally.
 */
package app.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PartnerBenefitsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView partnersList;

    public PartnerBenefitsListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.partnersList = recyclerView;
    }
}
