/*
 * A setter and getter over one static string that HttpRequestUtil.post reads for every form; it
 * starts as an empty string.
 */
package com.biz.httputils;

/**
 * Keeps the push registration id that every request carries.
 */
public class App {
    private static String registrationID = "";

    public static void setRegistrationID(String id) {
        registrationID = id;
    }

    public static String getRegistrationID() {
        return registrationID;
    }
}
