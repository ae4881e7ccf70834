/*
 * Binds the chat screen layout once at construction and afterwards tracks only a dirty flag, as no
 * method here pushes data into a view. The two-argument constructor has mapBindings fill five
 * slots, the root plus the four ids in viewsWithIds, and the array constructor hands them to
 * ChatScreenBinding, which keeps the progress bar, chat view and warning text. invalidateAll sets
 * the flag and requests a rebind; executeBindings only clears it.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.binder.IdResources;

import com.calvator.khafraa.widgets.KhafraaChatScreenView;

public class ChatScreenBindingImpl extends ChatScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(IdResources.toolbar, 1);
        viewsWithIds.put(IdResources.warning_text_view, 2);
        viewsWithIds.put(IdResources.chat_progress_bar, 3);
        viewsWithIds.put(IdResources.chatView, 4);
    }

    public ChatScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public ChatScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots follow viewsWithIds, not the parameter order: for example the progress bar
        // registered as 3 is read from objArr[3] into the first view parameter, and the toolbar
        // registered as 1 goes into the third.
        super(dataBindingComponent, view, 0, (ProgressBar) objArr[3], (KhafraaChatScreenView) objArr[4], (Toolbar) objArr[1], (TextView) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
