/*
 * Click callback that passes the full SyncFieldsModel list and the clicked item's index.
 */
package com.welmevik.listner;

import com.welmevik.model.response.sync.SyncFieldsModel;

import java.util.ArrayList;

public interface CheckFieldOnClickItem {
    void onItemClick(ArrayList<SyncFieldsModel> modelArrayList, int pos);
}
