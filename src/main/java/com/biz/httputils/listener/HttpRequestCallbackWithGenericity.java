/*
 * Both methods do nothing by default, so a subclass overrides only the outcome it needs.
 */
package com.biz.httputils.listener;

/**
 * Subclassed with the reply's type as T, e.g. BaseResponse&lt;BussTimeMode&gt;; the reply is parsed
 * into it.
 */
public class HttpRequestCallbackWithGenericity<T> {
    public void onSuccess(T response) {
    }

    public void onFailure(int errorCode, String msg) {
    }
}
