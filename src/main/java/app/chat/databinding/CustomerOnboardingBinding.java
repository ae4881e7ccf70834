/*
 * Gives typed access to the customer_onboarding_view layout through data binding, keeping only the
 * first TextView the constructor receives as bookingStatus. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument one, which inflates the layout by id
 * and casts the result, so a binding of another type there fails with ClassCastException.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

public abstract class CustomerOnboardingBinding extends ViewDataBinding {
    public final TextView bookingStatus;

    public CustomerOnboardingBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.bookingStatus = textView;
    }

    public static CustomerOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CustomerOnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.customer_onboarding_view, viewGroup, z, obj);
    }
}
