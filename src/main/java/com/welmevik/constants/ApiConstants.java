package com.welmevik.constants;

/**
 * Backend addresses and the live switch. The addresses are settings: the system properties
 * welmevik.base_url and welmevik.genset_url, by default the backend on this machine.
 */
public class ApiConstants {

    /** Relative paths such as "user/authenticate" are appended, so it ends with '/'. */
    public static String BASE_URL = System.getProperty("welmevik.base_url", "http://127.0.0.1:8080/");

    /** Base of the genset fault-log service; "api/v1/genset/..." is appended, so it ends with '/'. */
    public static String GENSET_URL = System.getProperty("welmevik.genset_url", "http://127.0.0.1:8080/");

    /** A live build logs nothing. */
    public static boolean IS_LIVE = false;
}
