/*
 * Serializable holder for one first-row header label and the array of labels beneath it.
 */
package com.welmevik.table;

import java.io.Serializable;

public class TableHeader implements Serializable {
    public String rowFirst;
    public String[] rowSecond;

    public TableHeader(String s, String[] strings) {
        this.rowFirst = s;
        this.rowSecond = strings;
    }
}
