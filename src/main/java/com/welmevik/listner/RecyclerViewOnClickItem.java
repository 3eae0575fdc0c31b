/*
 * Item click callback that passes the item, its index, a which code, and from and module strings.
 */
package com.welmevik.listner;

public interface RecyclerViewOnClickItem {

    void onItemClick(Object object, int index, int which, String from, String module);

}
