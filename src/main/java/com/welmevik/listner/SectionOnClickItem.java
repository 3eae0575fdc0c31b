/*
 * Click callback that passes two strings and a position.
 */
package com.welmevik.listner;

public interface SectionOnClickItem {
    void onItemClick(String str, String str2, int pos);
}
