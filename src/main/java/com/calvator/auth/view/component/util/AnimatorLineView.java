/*
 * Draws an underline from two child views inflated from a layout: animatorLine takes the
 * before-animation color and simpleLine takes the after-animation color and slides in with the
 * enter animation. The attribute constructors inflate the views, read three colors from XML, apply
 * them and then start the animation. After that, showErrorLine, hideErrorLine and resetColor
 * switch simpleLine between the normal color and the error color, using the three shared color
 * fields.
 */
package com.calvator.auth.view.component.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.calvator.auth.view.R;

public class AnimatorLineView extends RelativeLayout {
    public View animatorLine;
    public View simpleLine;
    public int colorBeforeAnimation;
    public int colorAfterAnimation;
    public int errorLineColor;


    /**
     * This constructor is for creation from code. With no attribute set it skips
     * loadColorAttributes and applyColors, so both lines keep the backgrounds the layout gives
     * them.
     */
    public AnimatorLineView(final Context context) {
        super(context);
        initViews();
        playEnterAnimation();
    }

    /**
     * Passing 0 for both the default style attribute and the default style resource means no
     * default style is consulted. Attributes the tag does not set fall back to the defaults in
     * loadColorAttributes.
     */
    public final TypedArray obtainTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }

    public final void initViews() {
        // Inflating with this view as the root attaches the layout's children directly to it,
        // which is why the findViewById calls on this view can find both lines.
        RelativeLayout.inflate(getContext(), R.layout.auth_ainimator_line_view, this);
        simpleLine = findViewById(R.id.simple_line);
        animatorLine = findViewById(R.id.animator_line);
    }

    public final void loadColorAttributes(final Context context, final AttributeSet attributeSet) {
        TypedArray typedArray = obtainTypedArray(context,
                attributeSet, R.styleable.AnimatorLineView);
        if (typedArray == null) {
            return;
        }
        try {
            // Each getColor call falls back to a color resource when its attribute is absent, so
            // every field holds a usable color afterwards. Recycling in finally returns the array
            // even if a lookup throws.
            colorBeforeAnimation = typedArray.getColor(R.styleable.AnimatorLineView_al_color_before_animation,  ContextCompat.getColor(getContext(),R.color.animation_line_text_color));
            colorAfterAnimation = typedArray.getColor(R.styleable.AnimatorLineView_al_color_after_animation,  ContextCompat.getColor(getContext(),R.color.black_color));
            errorLineColor = typedArray.getColor(R.styleable.AnimatorLineView_al_error_line_color,   ContextCompat.getColor(getContext(),R.color.error_msgs_text_color));
        } finally {
            typedArray.recycle();
        }
    }

    public final void applyColors() {
        animatorLine.setBackgroundColor(colorBeforeAnimation);
        simpleLine.setBackgroundColor(colorAfterAnimation);
    }

    /**
     * Only simpleLine animates. It is made visible first because resetColor may have left it GONE.
     */
    public final void playEnterAnimation() {
        simpleLine.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_animation_underline);
        simpleLine.startAnimation(animation);
    }
    /**
     * Does the same as playEnterAnimation, but first restores the normal color over the tint that
     * showErrorLine applied.
     */
    public void hideErrorLine(){
        simpleLine.setBackgroundColor(colorAfterAnimation);
        simpleLine.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_animation_underline);
        simpleLine.startAnimation(animation);
    }
    /**
     * Hides the line at once, with no animation. The next call to playEnterAnimation,
     * hideErrorLine or showErrorLine makes it visible again.
     */
    public void resetColor() {
        simpleLine.setBackgroundColor(colorAfterAnimation);
        simpleLine.setVisibility(View.GONE);
    }
    /**
     * Changes only the view and not the stored color fields, so the next call to hideErrorLine or
     * resetColor replaces this color.
     */
    public void setColor(int color) {
        simpleLine.setBackgroundColor(color);
    }

    public void showErrorLine() {
        simpleLine.setBackgroundColor(errorLineColor);
        simpleLine.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_animation_underline);
        simpleLine.startAnimation(animation);
    }

    /**
     * The order matters here: the views must be found before colors are applied, and the colors
     * must be loaded before applyColors reads them.
     */
    public AnimatorLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
        loadColorAttributes(context, attributeSet);
        applyColors();
        playEnterAnimation();
    }


    /**
     * The third argument reaches the superclass as its default style attribute, but
     * loadColorAttributes still reads with a zero default style.
     */
    public AnimatorLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
        loadColorAttributes(context, attributeSet);
        applyColors();
        playEnterAnimation();
    }
}
