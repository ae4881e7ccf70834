/*
 * Binds the Emirates membership layout to typed fields for its back button, action button, image,
 * membership-id input, input layout and progress bar. Creation starts in inflate, which supplies
 * the default data-binding component, and passes through inflateInternal to
 * ViewDataBinding.inflateInternal with the emirates_membership layout id. The concrete subclass
 * built there fills these fields through the constructor.
 */
package app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvator.loyalty.reward.rewarddetail.EmiratesMembershipIdEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ResourceLayouts;

public abstract class EmiratesMembershipBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final Button emiratesButton;
    public final ImageView emiratesImage;
    /**
     * Typed as EmiratesMembershipIdEditText, so callers can use that class's own methods without a
     * cast.
     */
    public final EmiratesMembershipIdEditText emiratesInputEdit;
    public final TextInputLayout emiratesInputLayout;
    public final ProgressBar progress;

    /**
     * Parameters follow the order the subclass passes them in; the layout container, label and
     * space are accepted but not stored.
     */
    public EmiratesMembershipBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton2, ConstraintLayout emiratesLayout, Button emiratesButton2, ImageView emiratesImage2, EmiratesMembershipIdEditText emiratesInputEdit2, TextInputLayout emiratesInputLayout2, TextView emiratesLabel, ProgressBar progress2, Space space) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton2;
        this.emiratesButton = emiratesButton2;
        this.emiratesImage = emiratesImage2;
        this.emiratesInputEdit = emiratesInputEdit2;
        this.emiratesInputLayout = emiratesInputLayout2;
        this.progress = progress2;
    }

    public static EmiratesMembershipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmiratesMembershipBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for emirates_membership is not a subclass
        // of this type.
        return (EmiratesMembershipBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.emirates_membership, root, attachToRoot, component);
    }
}
