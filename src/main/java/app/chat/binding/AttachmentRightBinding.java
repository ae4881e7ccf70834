/*
 * Abstract binding for the right-aligned chat attachment item, built like the left one but tied to
 * layout id BuyItem.khafraa_item_chat_attachment_right. Callers go through inflate, which adds the
 * library's default component and delegates to inflateInternal. The result exposes only
 * attachmentImage.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.chat.BuyItem;
import androidx.databinding.DataBindingUtil;

public abstract class AttachmentRightBinding extends ViewDataBinding {
    public final AppCompatImageView attachmentImage;

    public AttachmentRightBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, Guideline guideline) {
        super(bindingComponent, view, localFieldCount);
        // Only the image is stored; the guideline argument goes unused.
        this.attachmentImage = appCompatImageView;
    }

    public static AttachmentRightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentRightBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The returned object is the binding the library builds for that layout id, cast to this
        // type.
        return (AttachmentRightBinding) ViewDataBinding.inflateInternal(layoutInflater, BuyItem.khafraa_item_chat_attachment_right, viewGroup, attachToParent, component);
    }
}
