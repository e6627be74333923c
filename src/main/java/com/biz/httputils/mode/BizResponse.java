/*
 * Target type of httpRequest; only the reply's data object is mapped.
 */
package com.biz.httputils.mode;

public class BizResponse {
    public Data data;
}
