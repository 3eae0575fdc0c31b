/*
 * Immutable pair of a display label and its position in the original source list.
 */
package com.welmevik.utils.smartSearch;

public class SearchList {

  private final String model;
  private final int index;

  public SearchList(String model, int index) {
    this.model = model;
    this.index = index;
  }

  public int getIndex(){
    return index;
  }

  public String getmodel() {
    return model;
  }
}
