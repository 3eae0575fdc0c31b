/*
 * A vertical scroll view for one table body that copies each new vertical offset to the other
 * body: the right-tagged view scrolls the left table, and any other tag scrolls the right one.
 */
package com.welmevik.table;

import android.content.Context;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public GenericTable genericTable;

    public CustomScrollView(Context context, GenericTable genericTable) {
        super(context);
        this.genericTable = genericTable;
    }

    // keeps the vertical scroll position of the left and right tables in sync
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(("" + getTag()).equalsIgnoreCase(GenericTable.RIGHT_BODY_SCROLLVIEW_TAG)) {
            genericTable.leftTable.bodyScrollView.scrollTo(0, t);
        } else {
            genericTable.rightTable.bodyScrollView.scrollTo(0, t);
        }
    }
}
