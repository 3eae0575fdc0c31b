/*
 * Holds one left menu entry as an int icon value and its text. Both are set in the constructor and
 * can be replaced through the setters; no checks are applied to either value.
 */
package com.welmevik.model.Navigation;

public class POJOLeftMenu {

    private int leftMenuIcon;
    private String leftMenuText;

    public POJOLeftMenu(int leftMenuIcon, String leftMenuText) {
        this.leftMenuIcon = leftMenuIcon;
        this.leftMenuText = leftMenuText;
    }

    public int getLeftMenuIcon() {
        return leftMenuIcon;
    }

    public String getLeftMenuText() {
        return leftMenuText;
    }

    public void setLeftMenuIcon(int leftMenuIcon) {
        this.leftMenuIcon = leftMenuIcon;
    }

    public void setLeftMenuText(String leftMenuText) {
        this.leftMenuText = leftMenuText;
    }
}
