/*
 * Detects taps on the left or right compound drawable of a TextView and passes them to subclass
 * callbacks. The constructor reads the drawables once, so drawables set later are not seen. On
 * ACTION_DOWN the touch is tested against a region around each drawable, widened by 10 pixels,
 * checking the right one first. Other actions and misses return false, so the view still handles
 * the event.
 */
package com.calvator.auth.view.component.util;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableOnTouchListener implements View.OnTouchListener {
    public Drawable rightDrawable;
    public Drawable leftDrawable;

    public DrawableOnTouchListener(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            rightDrawable = drawables[2];
            leftDrawable = drawables[0];
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Adding view.getX() moves x into the parent's coordinates so it can be compared with
            // getRight and getLeft, which are parent-relative. y stays view-local and is compared
            // with padding and height.
            int x = (int) (event.getX() + view.getX());
            int y = (int) (event.getY());
            if(rightDrawable != null){
                Rect rightRect = rightDrawable.getBounds();
                if (x >= (view.getRight() - rightRect.width() - 10) && x <= (view.getRight() - view.getPaddingRight() + 10)
                        && y >= view.getPaddingTop() - 10 && y <= (view.getHeight() - view.getPaddingBottom() + 10)) {
                    return onRightDrawableTouch(event);
                }
            }
            if(leftDrawable != null) {
                Rect leftRect = leftDrawable.getBounds();
                if (x <= (view.getLeft() + leftRect.width() + 10) && x >= (view.getLeft() + view.getPaddingRight() - 10)
                        && y >= view.getPaddingTop() - 10 && y <= (view.getHeight() - view.getPaddingBottom() + 10)) {
                    return onLeftDrawableTouch(event);
                }
            }
        }
        return false;
    }

    public abstract boolean onRightDrawableTouch(MotionEvent event);

    public abstract boolean onLeftDrawableTouch(MotionEvent event);
}
