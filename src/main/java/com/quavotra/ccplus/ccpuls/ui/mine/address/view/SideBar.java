/*
 * Draws the 27 labels A to Z and # in equal-height rows and turns a touch's vertical position into
 * a row index. When the finger enters a new row, that row turns red, the listener gets its label
 * once and the optional TextView shows it. Lifting or cancelling clears the highlight and hides
 * the TextView.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.ui.utils.Utils;

/**
 * The letter index beside the city list: touching or sliding over a letter reports it and shows it
 * large in the given text view until the finger lifts.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted row, or -1 when none; it also stops repeat reports while the finger
     * stays in one row.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(Utils.dp2px(12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.RED : Color.DKGRAY);
            // Each label's baseline sits at the bottom of its row minus the font descent; with a
            // 540 px height every row is 20 px, so row 0 is drawn at 20 minus the descent.
            canvas.drawText(LETTERS[i], getWidth() / 2f, letterHeight * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a 540 px height, y = 65 gives 65 / 540 * 27 = 3.25, truncated to 3, which is "D".
        // The cast truncates toward zero, so a y just above the top still maps to row 0, while
        // values outside 0 to 26 are ignored by the range check below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.GONE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        // Redraws on every event so the red highlight follows choose. Returning true keeps the
        // move and up events of this gesture coming to this view.
        invalidate();
        return true;
    }
}
