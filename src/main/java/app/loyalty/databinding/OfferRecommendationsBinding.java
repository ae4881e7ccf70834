/*
 * Exposes the offer recommendations layout's root, offer list, title and subheading as final
 * fields, and inflates the layout into this binding type. inflate without a component delegates to
 * the deprecated overload, passing the default component. That overload calls inflateInternal and
 * casts its result.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.loyalty.core.R;

/**
 * A data binding used to inflate the R.layout.offer_recommendations layout.
 */
public abstract class OfferRecommendationsBinding extends ViewDataBinding {
    /**
     * root2 is the ConstraintLayout stored in the root field. It is kept apart from root, the View
     * handed to ViewDataBinding, although the subclass fills it from slot 0, the inflated root.
     */
    public OfferRecommendationsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root2, RecyclerView offers, TextView subheading, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.offers = offers;
        this.subheading = subheading;
        this.title = title;
    }
    public final ConstraintLayout root;
    public final RecyclerView offers;
    public final TextView subheading;
    public final TextView title;
    /**
     * Here root is the parent ViewGroup, not the root field. The component is whatever androidx.databinding.DataBindingUtil.getDefaultComponent()
     * returns.
     */
    public static OfferRecommendationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casting the inflateInternal result throws ClassCastException if the binding built for the
     * layout is some other type.
     */
    @Deprecated
    public static OfferRecommendationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OfferRecommendationsBinding)inflateInternal(inflater, R.layout.offer_recommendations, root, attachToRoot, component);
    }
}
