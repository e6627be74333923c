/*
 * The reply's data object; any field missing from the JSON stays null.
 */
package com.biz.httputils.mode;

import java.io.Serializable;

public class Data implements Serializable {
    public String token;
    public Verify verify;
    public String info;
}
