/*
 * Draws a 3x3 dot grid and turns one finger drag into a string of dot digits. onTouchEvent stores
 * the finger position and adds any unvisited dot under it through hit. On lift it hands the string
 * to the listener. onDraw paints lines between visited dots, a trailing line to the finger while
 * drawing, then the dots on top. The pattern and the red state stay after lift until the next
 * touch down or clearPattern, so owners can show a failed try.
 */
package com.bellavio.custom.gestureLock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 3x3 grid of dots. A drag through dots draws a pattern, the dots' indexes 0..8 in the order
 * touched, e.g. "0124".
 */
class PatternView extends View {

    interface OnPatternListener {
        void onPatternDrawn(String pattern);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    private final OnPatternListener listener;
    private boolean wrong;
    private float touchX;
    private float touchY;
    private boolean drawing;

    PatternView(Context context, OnPatternListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Shows the drawn pattern in red until the next touch. */
    void showWrong() {
        wrong = true;
        invalidate();
    }

    void clearPattern() {
        pattern.setLength(0);
        wrong = false;
        invalidate();
    }

    private float cellSize() {
        // Cells are square and fit the smaller side; e.g. a 300 px view gives 100 px cells.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int dot) {
        // Column is dot % 3 and row is dot / 3; e.g. dot 5 is centered at (2.5, 1.5) cells.
        return (dot % 3 + 0.5f) * cellSize();
    }

    private float centerY(int dot) {
        return (dot / 3 + 0.5f) * cellSize();
    }

    private void hit(float x, float y) {
        // A dot is hit within 35% of a cell from its center. Dots already in the pattern are
        // skipped, so each digit appears at most once.
        float radius = cellSize() * 0.35f;
        for (int dot = 0; dot < 9; dot++) {
            char c = (char) ('0' + dot);
            if (pattern.indexOf(String.valueOf(c)) < 0
                    && Math.hypot(x - centerX(dot), y - centerY(dot)) < radius) {
                pattern.append(c);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // A new touch starts a fresh pattern and drops the red of the last try.
            clearPattern();
            drawing = true;
            hit(touchX, touchY);
            break;
        case MotionEvent.ACTION_MOVE:
            hit(touchX, touchY);
            break;
        case MotionEvent.ACTION_UP:
            drawing = false;
            // A lift that touched no dot is not reported.
            if (pattern.length() > 0) {
                listener.onPatternDrawn(pattern.toString());
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            drawing = false;
            clearPattern();
            break;
        }
        // The view is redrawn on every event so that the trailing line follows the finger.
        invalidate();
        // Returning true keeps the move and up events of this gesture coming to the view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is square, sized by the smaller offered side.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = wrong ? Color.rgb(0xe5, 0x39, 0x35) : Color.rgb(0x1e, 0x88, 0xe5);
        paint.setStrokeWidth(cellSize() / 20);
        paint.setColor(color);
        for (int i = 1; i < pattern.length(); i++) {
            // Each digit char is turned back into its dot index to find that dot's center.
            int from = pattern.charAt(i - 1) - '0';
            int to = pattern.charAt(i) - '0';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        if (drawing && pattern.length() > 0) {
            int last = pattern.charAt(pattern.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        // Dots are drawn after the lines so they sit on top. Selected dots grow from 10% to 15% of
        // a cell.
        for (int dot = 0; dot < 9; dot++) {
            boolean selected = pattern.indexOf(String.valueOf((char) ('0' + dot))) >= 0;
            paint.setColor(selected ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(dot), centerY(dot), cellSize() * (selected ? 0.15f : 0.1f), paint);
        }
    }
}
