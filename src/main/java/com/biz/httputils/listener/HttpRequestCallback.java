/*
 * The plain callback that httpRequest adapts; both methods are called on the main thread.
 */
package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

public interface HttpRequestCallback {
    void onSuccess(BizResponse response);

    void onFailure(int code, String string);
}
