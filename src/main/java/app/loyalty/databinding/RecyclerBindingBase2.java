package app.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout whose single stored view is a RecyclerView passed in by the subclass.
 */
public abstract class RecyclerBindingBase2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView partnersList;

    public RecyclerBindingBase2(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.partnersList = recyclerView;
    }
}
