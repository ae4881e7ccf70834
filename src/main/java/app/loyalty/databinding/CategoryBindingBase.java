/*
 * Holds final references to a category row's name text, divider and options RecyclerView. They are
 * stored once ViewDataBinding has been given the root view, the component and the local field
 * count.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public CategoryBindingBase(Object bindingComponent, View root, int localFieldCount, TextView categoryName, View divider, RecyclerView optionsList) {
        super(bindingComponent, root, localFieldCount);
        this.categoryName = categoryName;
        this.divider = divider;
        this.optionsList = optionsList;
    }
    public final TextView categoryName;
    public final View divider;
    public final RecyclerView optionsList;
}
