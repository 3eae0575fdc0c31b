package com.welmevik.utils;

/**
 * List of Roles Id Required in APIs.
 */
public class RoleId
{
    public static final String API_DEALER = "API_DEALER";
    public static final String API_SERVENGG = "API_SERVENGG";
}
