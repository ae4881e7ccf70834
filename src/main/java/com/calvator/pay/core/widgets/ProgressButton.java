/*
 * Inflates a layout holding a text view and a progress bar into this FrameLayout, then reads the
 * ProgressButton styleable attributes and applies them. The constructor order matters. initViews()
 * must run before applyAttributes(), which writes to textView and progressBar. readAttributes()
 * must also run before applyAttributes(), so the fields hold XML values or defaults.
 */
package com.calvator.pay.core.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources6.ColorResources;
import app.res.strings.LayoutIds;
import app.resources2.StyleableResources;
import app.resources6.ViewIds;

/**
 * Button showing a label together with a progress bar, styled from XML attributes.
 */
public class ProgressButton extends FrameLayout {

    public TextView textView;
    public ProgressBar progressBar;

    public int textColor;
    public float textSize;
    public String text;
    public boolean enabled;
    public int barColor;
    public int barBackgroundColor;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(context, attrs);
        applyAttributes();
    }

    /**
     * Passing 0 for both defStyleAttr and defStyleRes means no default style attribute or resource
     * is consulted when resolving the values.
     */
    public final TypedArray getStyledAttributes(Context context, AttributeSet attrs, int[] attrsToRead) {
        return context.obtainStyledAttributes(attrs, attrsToRead, 0, 0);
    }

    public final void initViews() {
        inflate(getContext(), LayoutIds.progress_button, this);

        textView = findViewById(ViewIds.btn_text);
        progressBar = findViewById(ViewIds.progress_bar);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = getStyledAttributes(context, attrs, StyleableResources.ProgressButton);
        // With no TypedArray the fields keep their Java defaults: null text, zero colors and size,
        // and enabled false. applyAttributes() then disables the button.
        if (typedArray == null) {
            return;
        }
        try {
            text = typedArray.getString(StyleableResources.ProgressButton_pb_text);
            textColor = typedArray.getColor(StyleableResources.ProgressButton_pb_text_color,
                    ContextCompat.getColor(getContext(), ColorResources.white));
            // Read as a float with a default of 18, then passed to TextView.setTextSize(float),
            // which treats it as scaled pixels.
            textSize = typedArray.getFloat(StyleableResources.ProgressButton_pb_text_size, 18);
            barBackgroundColor = typedArray.getColor(StyleableResources.ProgressButton_pb_bar_background_color,
                    ContextCompat.getColor(getContext(), android.R.color.transparent));
            barColor = typedArray.getColor(StyleableResources.ProgressButton_pb_bar_color,
                    ContextCompat.getColor(getContext(), ColorResources.white));
            enabled = typedArray.getBoolean(StyleableResources.ProgressButton_pb_enabled, true);
        } finally {
            // Recycling in finally releases the array even if a read throws; the array must not be
            // used afterwards.
            typedArray.recycle();
        }
    }

    public final void applyAttributes() {
        setEnabled(enabled);

        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);

        progressBar.setBackgroundColor(barBackgroundColor);
        // MULTIPLY tints the indeterminate spinner drawable by barColor; the default white leaves
        // the drawable's colors unchanged.
        progressBar.getIndeterminateDrawable().setColorFilter(barColor, PorterDuff.Mode.MULTIPLY);
    }

    public void setText(final String text) {
        textView.setText(text);
    }
}
