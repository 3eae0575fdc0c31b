// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry serves:
// only the members this app calls.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of {@link PinLockView#PIN_LENGTH} circles: filled for each typed digit, outlined for the
 * rest. {@link PinLockView} tells it the current length.
 */
public class IndicatorDots extends View {

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        filledPaint.setColor(Color.parseColor("#1565C0"));
        filledPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setColor(Color.GRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * density);
    }

    /** Number of dots shown filled. */
    int getFilledCount() {
        return filled;
    }

    void updateDot(int length) {
        filled = Math.max(0, Math.min(length, PinLockView.PIN_LENGTH));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) (PinLockView.PIN_LENGTH * 24 * density);
        int wantedHeight = (int) (24 * density);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = 24 * density;
        float radius = 6 * density;
        float startX = (getWidth() - spacing * (PinLockView.PIN_LENGTH - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, i < filled ? filledPaint : outlinePaint);
        }
    }
}
