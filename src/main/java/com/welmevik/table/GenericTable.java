package com.welmevik.table;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A paged table in two halves. The left BodyTable holds the first header (the row numbers) and the
 * pager, the right one holds the other headers and scrolls sideways; both bodies scroll up and
 * down together. Each column is as wide as its header text (hence the spaces in header labels) or
 * its widest cell on the page.
 */
public class GenericTable extends LinearLayout {

    public static final String LEFT_BODY_SCROLLVIEW_TAG = "leftBodyScrollView";
    public static final String RIGHT_BODY_SCROLLVIEW_TAG = "rightBodyScrollView";
    public static final int BODY_BACKROUND_COLOR = Color.WHITE;
    public static final int HEADER_BACKROUND_COLOR = Color.LTGRAY;

    public BodyTable leftTable, rightTable;
    public int pageNumber = 1;
    public int totalPage;
    /** Rows per page. */
    public int pagination = 10;
    public ProgressDialog loadingDialog;
    private final List<?> rows;

    public GenericTable(ITableHeaderCallback callback, List<?> rows, ArrayList<TableHeader> headers) {
        super(((Fragment) callback).getContext());
        this.rows = rows;
        setBackgroundColor(Color.GRAY);
        totalPage = Math.max(1, (rows.size() + pagination - 1) / pagination);
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("Please wait...");

        // The pager in the left header reads totalPage, so it is set before the halves are built.
        leftTable = new BodyTable(callback, this, headerMap(headers.subList(0, 1)), LEFT_BODY_SCROLLVIEW_TAG);
        rightTable = new BodyTable(callback, this, headerMap(headers.subList(1, headers.size())), RIGHT_BODY_SCROLLVIEW_TAG);
        leftTable.setHeaderChildrenWidth(columnWidths(leftTable));
        rightTable.setHeaderChildrenWidth(columnWidths(rightTable));
        addView(leftTable);
        addView(rightTable, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        loadData();
    }

    /** Shows page pageNumber in both halves. */
    public void loadData() {
        int from = (pageNumber - 1) * pagination;
        List<Object> page = new ArrayList<>(rows.subList(from, Math.min(from + pagination, rows.size())));
        leftTable.loadData(page);
        rightTable.loadData(page);
        fitColumns(leftTable);
        fitColumns(rightTable);
    }

    /** Widens columns to their widest cell, so that no cell wraps and both halves' rows stay level. */
    private static void fitColumns(BodyTable table) {
        for (int j = 0; j < table.headerHorizontalLinearLayout.getChildCount(); j++) {
            List<TextView> headerCells = ((HeaderRow) table.headerHorizontalLinearLayout.getChildAt(j)).childTextViews;
            LinearLayout group = table.bodyLinearLayoutTempMem.get(j);
            for (int k = 0; k < headerCells.size(); k++) {
                List<TextView> cells = new ArrayList<>();
                cells.add(headerCells.get(k));
                for (int i = 0; i < group.getChildCount(); i++) {
                    LinearLayout row = (LinearLayout) group.getChildAt(i);
                    if (k < row.getChildCount()) {
                        cells.add((TextView) row.getChildAt(k));
                    }
                }
                int width = 0;
                for (TextView cell : cells) {
                    width = Math.max(width, HeaderRow.textWidth(cell));
                }
                for (TextView cell : cells) {
                    cell.getLayoutParams().width = width;
                    cell.requestLayout();
                }
            }
        }
    }

    private static LinkedHashMap<Object, Object[]> headerMap(List<TableHeader> headers) {
        LinkedHashMap<Object, Object[]> map = new LinkedHashMap<>();
        for (TableHeader header : headers) {
            map.put(header.rowFirst, header.rowSecond);
        }
        return map;
    }

    /** The widths of the header cells of a half, in header order, for its body cells. */
    private static Integer[] columnWidths(BodyTable table) {
        List<Integer> widths = new ArrayList<>();
        for (int i = 0; i < table.headerHorizontalLinearLayout.getChildCount(); i++) {
            for (TextView cell : ((HeaderRow) table.headerHorizontalLinearLayout.getChildAt(i)).childTextViews) {
                widths.add(cell.getLayoutParams().width);
            }
        }
        return widths.toArray(new Integer[0]);
    }
}
