package com.welmevik.table;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One header group of a BodyTable: a title line over one cell per child, each cell at least as wide
 * as its text. The left table's title line holds the pager (previous and next) instead of the title.
 */
public class HeaderRow extends LinearLayout {

    private static final int PADDING = 5;

    public TextView previousTextView, nextTextView;
    public List<TextView> childTextViews = new ArrayList<>();

    public HeaderRow(ITableHeaderCallback callback, GenericTable genericTable, String headerTitle,
                     String[] headerChildren, String scrollViewTag) {
        super(genericTable.getContext());
        setOrientation(VERTICAL);
        setBackgroundColor(GenericTable.HEADER_BACKROUND_COLOR);

        LinearLayout titleRow = new LinearLayout(getContext());
        if (scrollViewTag == GenericTable.LEFT_BODY_SCROLLVIEW_TAG) {
            OnClickListenerOfPagination pager = new OnClickListenerOfPagination(genericTable);
            previousTextView = pagerTextView(" < ", 19860117, genericTable.pageNumber > 1, pager);
            nextTextView = pagerTextView(" > ", 19860116, genericTable.pageNumber < genericTable.totalPage, pager);
            titleRow.addView(previousTextView);
            titleRow.addView(nextTextView);
        } else {
            TextView title = new TextView(getContext());
            title.setText(headerTitle);
            title.setPadding(PADDING, PADDING, PADDING, PADDING);
            titleRow.addView(title);
        }
        addView(titleRow);

        LinearLayout childRow = new LinearLayout(getContext());
        for (int i = 0; i < headerChildren.length; i++) {
            final String child = headerChildren[i];
            final int column = i;
            TextView cell = new TextView(getContext());
            cell.setText(child);
            cell.setTextColor(Color.BLACK);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(PADDING, PADDING, PADDING, PADDING);
            LayoutParams params = new LayoutParams(textWidth(cell), LayoutParams.WRAP_CONTENT);
            params.setMargins(1, 1, 1, 1);
            cell.setLayoutParams(params);
            cell.setOnClickListener(v -> callback.setHeaderClicked(child, column));
            childTextViews.add(cell);
            childRow.addView(cell);
        }
        addView(childRow);
    }

    /** The width that shows a cell's text on one line. */
    static int textWidth(TextView cell) {
        return (int) Math.ceil(cell.getPaint().measureText(cell.getText().toString())) + 4 * PADDING;
    }

    /** A pager arrow; when disabled its text takes the header colour and so disappears. */
    private TextView pagerTextView(String text, int tag, boolean enabled, OnClickListenerOfPagination pager) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setPadding(PADDING, PADDING, PADDING, PADDING);
        textView.setTag(tag);
        textView.setEnabled(enabled);
        textView.setTextColor(enabled ? Color.BLACK : GenericTable.HEADER_BACKROUND_COLOR);
        textView.setOnClickListener(pager);
        return textView;
    }
}
