/*
 * Pin code input that draws one underline per code position and paints each typed character above
 * its own line. initStyle scales sizes to pixels, resolves the three line colors from resources,
 * then the theme, then XML attributes, and reads the code length. It also blocks selection menus.
 * onDraw splits the padded width into cells and asks updateLinePaint for each line's stroke,
 * highlighting the next empty cell.
 */
package com.calvator.auth.view.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calvator.auth.view.R;

/**
 * The custom pin code block text view.
 */
@SuppressWarnings("all")
public class PinCodeEditText extends AppCompatEditText {

    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    public float cellWidth;
    /**
     * In dp until initStyle multiplies it by density. A negative value switches onDraw to cells
     * separated by gaps as wide as a cell.
     */
    public float blockSpacing = 8;
    /**
     * Cell count used by onDraw. It is a float so the width arithmetic stays fractional, and
     * initStyle overwrites it from the smsPinCodeLength resource.
     */
    public float maxLength = 4.0f;

    public float textBaselineOffset = 8;
    public int codeLength = 4;
    public float normalStrokeWidth = 1.3f;
    public float focusedStrokeWidth = 2f;
    public OnClickListener userClickListener;

    /**
     * ColorStateList returns the first row matching the queried states, so selected wins over
     * focused. Each row's index matches its slot in blockColors.
     */
    public final int[][] colorStateSets = new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{android.R.attr.state_focused},
            new int[]{-android.R.attr.state_focused}
    };
    public Paint linePaint;
    public int[] blockColors;
    public ColorStateList colorStates;

    public PinCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context, attrs);
    }

    public PinCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs);
    }

    public final int resolveColor(int... stateSet) {
        return colorStates.getColorForState(stateSet, Color.GRAY);
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attributeResourceIds) {
        return context.obtainStyledAttributes(attrs, attributeResourceIds, 0, 0);
    }

    public final void initStyle(Context context, AttributeSet attrs) {

        final float density = context.getResources().getDisplayMetrics().density;
        normalStrokeWidth = normalStrokeWidth * density;
        focusedStrokeWidth = focusedStrokeWidth * density;
        linePaint = new Paint(getPaint());
        linePaint.setStrokeWidth(normalStrokeWidth);
        blockColors = new int[3];

        blockColors[0] = context.getResources().getColor(R.color.reBrand_Gray2);
        blockColors[1] = context.getResources().getColor(R.color.reBrand_Gray4);
        blockColors[2] = context.getResources().getColor(R.color.reBrand_Gray4);

        colorStates = new ColorStateList(colorStateSets, blockColors);
        // Theme attributes replace the resource colors except in the layout editor preview;
        // loadStyledColors may then replace them again with XML values.
        if (!isInEditMode()) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorControlActivated, value, true);
            blockColors[0] = value.data; // selected_color

            context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
            blockColors[1] = value.data;  // next_color

            context.getTheme().resolveAttribute(R.attr.colorControlHighlight, value, true);
            blockColors[2] = value.data;  //default_color
        }

        loadStyledColors(context, attrs);
        // Removes the default edit text background so only the drawn lines mark the cells.
        setBackgroundResource(0);
        this.blockSpacing = blockSpacing * density;
        this.textBaselineOffset = textBaselineOffset * density;
        this.maxLength = codeLength = getResources().getInteger(R.integer.smsPinCodeLength);

        // Registered through super because this class's override throws. Returning false from
        // onCreateActionMode stops the cut, copy and paste action mode from starting.
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });

        setLongClickable(false);
        setClickable(false);
        setTextIsSelectable(false);

        // Also registered through super. Placing the cursor after the last character keeps new
        // digits appended in order, and userClickListener is called afterwards if set.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PinCodeEditText.this.getText() != null) {
                    PinCodeEditText.this.setSelection(PinCodeEditText.this.getText().length());
                }
                if (userClickListener != null) {
                    userClickListener.onClick(view);
                }
            }
        });
    }

    public final void loadStyledColors(Context context , AttributeSet attrs){

        final   TypedArray typedArray = obtainAttributes(context, attrs, R.styleable.sms_code_edit_text_style);

        if(typedArray == null){
            return;
        }

        try {
            // focused_color fills slot 0 (selected state), next_block_color fills slot 1 (focused
            // state) and selected_block_color fills slot 2 (not focused). Each attribute falls
            // back to the value already in its slot.
            blockColors[0] = typedArray.getColor(R.styleable.sms_code_edit_text_style_focused_color, blockColors[0]);
            blockColors[1] = typedArray.getColor(R.styleable.sms_code_edit_text_style_next_block_color, blockColors[1]);
            blockColors[2] = typedArray.getColor(R.styleable.sms_code_edit_text_style_selected_block_color, blockColors[2]);
        }finally {
            typedArray.recycle();
        }
    }

    public final void updateLinePaint(boolean highlightSelected) {
        // Focused lines get the thicker stroke and the focused color, switched to the selected
        // color for the highlighted cell. Unfocused lines use the thin stroke and the unfocused
        // color.
        if (isFocused()) {
            linePaint.setStrokeWidth(focusedStrokeWidth);
            linePaint.setColor(resolveColor(android.R.attr.state_focused));

            if (highlightSelected) {
                linePaint.setColor(resolveColor(android.R.attr.state_selected));
            }
        } else {
            linePaint.setStrokeWidth(normalStrokeWidth);
            linePaint.setColor(resolveColor(-android.R.attr.state_focused));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return TextView.class.getName();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        // With 400 px available, 4 cells and 16 px spacing, each cell is (400 - 16 * 3) / 4 = 88
        // px. With negative spacing the width splits into 2n - 1 parts, so 400 / 7 ≈ 57.1 px.
        if (this.blockSpacing < 0) {
            cellWidth = (availableWidth / (maxLength * 2 - 1));
        } else {
            cellWidth = (availableWidth - (blockSpacing * (maxLength - 1))) / maxLength;
        }

        int startX = getPaddingLeft();
        final int bottom = getHeight() - getPaddingBottom();

        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);
        for (int i = 0; i < maxLength; i++) {
            //Draw line
            boolean drawSelected = i == textLength || (textLength == (cellWidth) && i == (cellWidth));

            updateLinePaint(drawSelected);

            canvas.drawLine(startX, bottom, startX + cellWidth, bottom, linePaint);

            if (getText().length() > i) {
                // Character i is drawn alone, offset from its cell center by half the first
                // character's width and raised textBaselineOffset above the line.
                canvas.drawText(text, i, i + 1, startX + cellWidth / 2 - textWidths[0] / 2, bottom - this.textBaselineOffset, getPaint());
            }

            if (blockSpacing < 0) {
                // The step is truncated to an int, so fractional cell widths lose part of a pixel
                // at each cell.
                startX += (int) (cellWidth * 2);
            } else {
                startX += (int) (cellWidth + blockSpacing);
            }
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Any outside attempt to replace the action mode callback fails, which keeps the menu
        // suppression set up in initStyle.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

}
