/*
 * Gives typed access to the captain_onboarding_view layout through data binding. The
 * three-argument inflate passes DataBindingUtil's default component to the four-argument one,
 * which inflates the layout by id and casts the result to this type, so a binding of another type
 * fails with ClassCastException. The constructor forwards only obj, view and i to ViewDataBinding
 * and keeps none of the views it receives.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

public abstract class CaptainOnboardingBinding extends ViewDataBinding {
    public CaptainOnboardingBinding(Object obj, View view, int i, TextView textView, TextView textView2, View view2, TextView textView3) {
        super(obj, view, i);
    }

    public static CaptainOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptainOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CaptainOnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.captain_onboarding_view, viewGroup, z, obj);
    }
}
