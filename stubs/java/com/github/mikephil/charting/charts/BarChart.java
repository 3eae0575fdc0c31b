// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry
// serves: only a minimal bar chart of counts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Collections;
import java.util.List;

/** Bars in equal slots, scaled to the largest y, each with its y above; a tap reports its bar. */
public class BarChart extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private BarData data;
    private OnChartValueSelectedListener listener;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private List<BarEntry> entries() {
        return data == null ? Collections.emptyList() : data.getDataSet().getEntries();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (240 * density), heightMeasureSpec));
    }

    /**
     * Draws only the bars and their value labels, with no axes, grid, legend or description, and
     * nothing when there is no data, unlike MPAndroidChart, which draws those parts by default and
     * shows a no-data message.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<BarEntry> entries = entries();
        float maxY = 0;
        for (BarEntry e : entries) {
            maxY = Math.max(maxY, e.getY());
        }
        float slot = (float) getWidth() / Math.max(1, entries.size());
        float top = textPaint.getTextSize() * 1.5f;
        float bottom = getHeight();
        for (int i = 0; i < entries.size(); i++) {
            float y = entries.get(i).getY();
            float barTop = maxY <= 0 ? bottom : bottom - (bottom - top) * Math.max(0, y) / maxY;
            barPaint.setColor(data.getDataSet().getColor(i));
            canvas.drawRect(i * slot + slot * 0.15f, barTop, i * slot + slot * 0.85f, bottom, barPaint);
            String label = y == (long) y ? String.valueOf((long) y) : String.valueOf(y);
            canvas.drawText(label, i * slot + slot / 2f, barTop - 4 * density, textPaint);
        }
    }

    /**
     * Only a finger lift counts, as a tap on the bar whose slot holds it; unlike MPAndroidChart,
     * there is no dragging, pinch zoom or drawn highlight.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            List<BarEntry> entries = entries();
            int index = getWidth() <= 0 ? -1 : (int) (event.getX() * entries.size() / getWidth());
            if (index >= 0 && index < entries.size()) {
                BarEntry e = entries.get(index);
                listener.onValueSelected(e, new Highlight(e.getX(), e.getY()));
            } else {
                listener.onNothingSelected();
            }
        }
        return true;
    }
}
