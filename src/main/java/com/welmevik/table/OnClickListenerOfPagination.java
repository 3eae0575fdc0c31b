/*
 * Click handler for a GenericTable's next and previous page controls. The clicked view's tag,
 * which must be a non-null Integer, picks the direction. The handler changes the table's shared
 * pageNumber, reloads the data and swaps which header control is enabled. The loading dialog is
 * shown before the switch and dismissed after it, so a tag matching neither case only flashes the
 * dialog.
 */
package com.welmevik.table;

import android.graphics.Color;
import android.view.View;

public class OnClickListenerOfPagination implements View.OnClickListener {

    /**
     * Shared table whose page counter, data loader, header row and loading dialog this listener
     * drives directly.
     */
    public GenericTable genericTable;

    public OnClickListenerOfPagination(GenericTable genericTable) {
        this.genericTable = genericTable;
    }

    @Override
    public void onClick(View v) {
        genericTable.loadingDialog.show();

        switch ((Integer) v.getTag()) {
            case 19860116:
                // Forward step: the counter is incremented before loadData, so the reload fetches
                // the new page, and moving forward always re-enables previous.
                genericTable.pageNumber++;

                genericTable.loadData();
                genericTable.leftTable.headerRow.previousTextView.setTextColor(Color.BLACK);
                genericTable.leftTable.headerRow.previousTextView.setEnabled(true);
                // When this step lands exactly on totalPage, next is disabled and its text is set
                // to the header colour constant. With totalPage 3, the click that goes from page 2
                // to page 3 turns next off.
                if (genericTable.pageNumber == genericTable.totalPage) {
                    genericTable.leftTable.headerRow.nextTextView.setEnabled(false);
                    genericTable.leftTable.headerRow.nextTextView.setTextColor(GenericTable.HEADER_BACKROUND_COLOR);
                }
                break;
            case 19860117:
                // Backward step mirrors the forward one: decrement, reload, then re-enable next.
                genericTable.pageNumber--;
                genericTable.loadData();
                genericTable.leftTable.headerRow.nextTextView.setTextColor(Color.BLACK);
                genericTable.leftTable.headerRow.nextTextView.setEnabled(true);
                // Reaching page 1 disables previous in the same way, so the counter cannot be
                // stepped below the first page from here.
                if (genericTable.pageNumber == 1) {
                    genericTable.leftTable.headerRow.previousTextView.setEnabled(false);
                    genericTable.leftTable.headerRow.previousTextView.setTextColor(GenericTable.HEADER_BACKROUND_COLOR);
                }
                break;
        }
        genericTable.loadingDialog.dismiss();

    }
}
