// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry serves:
// only the members this app calls.
package com.andrognito.pinlockview;

/**
 * Callbacks from {@link PinLockView} as the PIN is typed.
 */
public interface PinLockListener {

    /** The PIN reached its full length. */
    void onComplete(String pin);

    /** The PIN was deleted down to nothing. */
    void onEmpty();

    /** The PIN changed by one digit (typed or deleted). */
    void onPinChange(int pinLength, String intermediatePin);
}
