package com.calvator.auth.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * Vertical index strip beside a ListView. Touching it scrolls the list to the matching section.
 */
public class SideSelectorView extends View {

    public static String TAG = SideSelectorView.class.getCanonicalName();

    public ListView listView;

    /**
     * The labels to be displayed in the sidebar
     */
    public String[] sectionLabels;
    public SectionIndexer sectionIndexer = null;

    /**
     * The paint that will be used to draw the text.
     */
    public Paint paint;


    /**
     * The letters used to map a touch position to a section index
     */
    public static final char[] ALPHABET = {'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z'};

    private int getPaddedHeight() {
        // Leaves 10 px at the bottom out of the drawing and touch area.
        return getHeight() - 10;
    }

    public SideSelectorView(Context context) {
        super(context);
        initPaint();
    }

    public SideSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SideSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        // You can adjust the default color here
        setBackgroundColor(0x44FFFFFF);

        paint = new Paint();
        paint.setColor(Color.parseColor("#009fe1"));
        // Size in raw pixels, not scaled by density.
        paint.setTextSize(25.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setAntiAlias(true);
        paint.setLinearText(true);
    }


    @Override
    public void onDraw(Canvas canvas) {

        // sectionLabels must be set through setListView before the first draw. Each label gets an
        // equal slice, with its baseline at the slice's bottom.
        final float height = getPaddedHeight() / (float) sectionLabels.length;
        final float centerX = getMeasuredWidth() / 2;

        for (int i = 0; i < sectionLabels.length; i++) {
            canvas.drawText(String.valueOf(sectionLabels[i]), centerX,
                    i * height + height, paint);
        }

        super.onDraw(canvas);
    }


    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);


        // Ends up being a value between 0.0f and 1.0f indicating what portion
        // of the bar has been touched
        final float yValue = ((int) event.getY()) / (float) getPaddedHeight();
        // The index is based on the label count. For example, with 26 labels, y = 130 on a
        // padded height of 260 gives 0.5 * 26 = 13.
        final int index = (int) (yValue * sectionLabels.length);

        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {

            if (sectionIndexer == null) {
                // The adapter must implement SectionIndexer or this cast throws.
                sectionIndexer = (SectionIndexer) listView.getAdapter();
            }

            final int pos = sectionIndexer.getPositionForSection(index);

            // -1 leaves the selection unchanged, but the event is still consumed.
            if (pos == -1) {

                return true;
            }

            listView.setSelection(pos);
        }

        // Always true so MOVE events keep arriving during a drag.
        return true;
    }


    public void setListView(ListView _listView) {
        listView = _listView;

        // The adapter must already be set and implement SectionIndexer.
        sectionIndexer = (SectionIndexer) _listView.getAdapter();

        final Object[] sections = sectionIndexer.getSections();
        sectionLabels = new String[sections.length];

        for (int i = 0; i < sections.length; i++) {
            // Labels are the sections' toString values.
            sectionLabels[i] = sections[i].toString();
        }
    }
}
