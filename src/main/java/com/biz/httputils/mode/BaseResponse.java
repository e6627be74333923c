/*
 * Gson fills error and data directly from the reply's fields; no setters are needed.
 */
package com.biz.httputils.mode;

public class BaseResponse<T> {
    private String error;
    private T data;

    public String getError() {
        return error;
    }

    public T getData() {
        return data;
    }
}
