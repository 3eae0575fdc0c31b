package com.welmevik.constants;

/**
 * Backend address and the live switch. The address is a setting: the system property
 * welmevik.base_url, by default the backend on this machine.
 */
public class ApiConstants {

    /** Relative paths such as "user/authenticate" are appended, so it ends with '/'. */
    public static String BASE_URL = System.getProperty("welmevik.base_url", "http://127.0.0.1:8080/");

    /** A live build logs nothing. */
    public static boolean IS_LIVE = false;
}
