// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry serves:
// only the members this app calls.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A plain numeric keypad: four rows of three buttons ("1".."9", then "Del", "0"). Each key is an
 * ordinary {@link Button} whose text is its digit. The PIN is complete at {@link #PIN_LENGTH}
 * digits; further digits are ignored until a delete or {@link #resetPinLockView()}.
 */
public class PinLockView extends LinearLayout {

    public static final int PIN_LENGTH = 4;
    public static final String DELETE_TEXT = "Del";

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", DELETE_TEXT, "0", null};

    private final StringBuilder pin = new StringBuilder();
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LayoutParams cell = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            String key = KEYS[i];
            if (key == null) {
                // Empty cell, so "0" stays in the middle column.
                row.addView(new View(context), cell);
                continue;
            }
            Button button = new Button(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            if (DELETE_TEXT.equals(key)) {
                button.setContentDescription("Delete");
                button.setOnClickListener(v -> deleteDigit());
            } else {
                button.setOnClickListener(v -> addDigit(key));
            }
            row.addView(button, cell);
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        updateDots();
    }

    /** Clears the typed PIN and empties the dots, without calling the listener. */
    public void resetPinLockView() {
        pin.setLength(0);
        updateDots();
    }

    private void addDigit(String digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        updateDots();
        String current = pin.toString();
        if (listener != null) {
            listener.onPinChange(current.length(), current);
            if (current.length() == PIN_LENGTH) {
                listener.onComplete(current);
            }
        }
    }

    private void deleteDigit() {
        if (pin.length() == 0) {
            return;
        }
        pin.setLength(pin.length() - 1);
        updateDots();
        String current = pin.toString();
        if (listener != null) {
            listener.onPinChange(current.length(), current);
            if (current.isEmpty()) {
                listener.onEmpty();
            }
        }
    }

    private void updateDots() {
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
    }
}
