/*
 * Keeps the expand indicator image and the title text of an expandable row as final fields, set
 * after ViewDataBinding receives the root view and component.
 */
package app.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBindingBase extends ViewDataBinding {
    public ExpandableItemBindingBase(Object bindingComponent, View root, int localFieldCount, View divider, ImageView expandIndicator, Guideline guideBegin, Guideline guideEnd, Guideline guideTop, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.expandIndicator = expandIndicator;
        this.title = title;
    }
    public final ImageView expandIndicator;
    public final TextView title;
}
