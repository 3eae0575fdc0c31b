/*
 * Defines the single-method callback a table cell uses to report a click, carrying its details in
 * a Bundle.
 */
package com.welmevik.ui.table;

import android.os.Bundle;

public interface TableEvent {
    public void onTableClick(Bundle bundles);
}
