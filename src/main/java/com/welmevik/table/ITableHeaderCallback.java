/*
 * Single-method callback that receives a header click as a string plus an integer sort value.
 */
package com.welmevik.table;

public interface ITableHeaderCallback {
    void setHeaderClicked(String s, int sortValue);
}
