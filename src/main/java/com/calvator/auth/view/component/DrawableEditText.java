/*
 * Edit text that shows a clear-text icon only while it holds text. The icon goes at the start on
 * right-to-left user languages unless isLtrLayout is set, and at the end otherwise. The
 * constructors read the isDirectionLtr attribute, place the icon, then install the listeners, and
 * setupListeners removes the icon again at once. Touching either side icon empties the field, and
 * the text watcher hides or restores the icon as the content becomes empty or non-empty.
 */
package com.calvator.auth.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.calvator.auth.view.R;
import com.calvator.auth.view.component.util.DrawableOnTouchListener;
import com.calvator.auth.view.component.util.Language;
import com.calvator.auth.view.component.util.StringUtils;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableEditText extends AppCompatEditText {

    /**
     * Checked by the text watcher before it re-adds the icon, and reset to false whenever the text
     * becomes empty.
     */
    public boolean clearButtonShown = false;
    /**
     * When true, the icon stays in the right slot even for right-to-left languages; a value set
     * after construction only applies at the next applyClearIcon call.
     */
    public boolean isLtrLayout = false;

    public DrawableEditText(Context context) {
        super(context);
        applyClearIcon();
        setupListeners();
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before applyClearIcon so the icon side already reflects the isDirectionLtr
        // attribute.
        readStyledAttributes(context, attrs);
        applyClearIcon();
        setupListeners();
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(context, attrs);
        applyClearIcon();
        setupListeners();
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attributeResourceIds){
        return context.obtainStyledAttributes(attrs, attributeResourceIds, 0, 0);
    }

    public final void readStyledAttributes(Context context, AttributeSet attrs){
        final TypedArray attributes = obtainAttributes(context, attrs, R.styleable.aut_drawable_edittext);

        if (attributes == null) {
            return;
        }

        try {
            isLtrLayout = attributes.getBoolean(R.styleable.aut_drawable_edittext_isDirectionLtr, false);
        } finally {
            attributes.recycle();
        }
    }

    public final void applyClearIcon() {

        final Drawable drawable = AppCompatResources.getDrawable(this.getContext(), R.drawable.clear_text);

        // The left slot is used only when the language is right-to-left and there is no LTR
        // override; every other case uses the right slot.
        if (Language.getUserLanguage().isRtl() && !isLtrLayout) {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    public final void setupListeners() {
        // Both callbacks clear the text because the icon can sit in either slot depending on
        // direction.
        setOnTouchListener(new DrawableOnTouchListener(this) {
            @Override
            public boolean onLeftDrawableTouch(MotionEvent event) {
                DrawableEditText.this.setText("");
                return true;
            }

            @Override
            public boolean onRightDrawableTouch(MotionEvent event) {
                DrawableEditText.this.setText("");
                return true;
            }
        });

        // Clears every compound drawable, so the icon placed by the constructor stays hidden until
        // the first non-empty text change.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s == null || StringUtils.isEmpty(s.toString())) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    clearButtonShown = false;

                } else if (!clearButtonShown) {
                    applyClearIcon();
                }
            }
        });
    }
}
