/*
 * Keeps the items RecyclerView of its layout as the final recyclerView field, set after
 * ViewDataBinding receives the root view, component and local field count.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView noRides, RecyclerView items) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = items;
    }
    public final RecyclerView recyclerView;
}
