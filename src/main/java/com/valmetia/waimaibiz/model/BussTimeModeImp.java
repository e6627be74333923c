/*
 * Loads the business-time data from API_GET_BUSINESS and reports back through the listener. On
 * success the listener gets the parsed data, and on failure it gets null.
 */
package com.valmetia.waimaibiz.model;

import android.util.Log;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;

public class BussTimeModeImp implements IBussTimeMode {

    /**
     * Requests API_GET_BUSINESS with no parameters. On success the listener gets getData() as is;
     * a failure is logged and the listener gets null.
     */
    @Override
    public void loadBussTime(final BussTimeOnLoadListener loadListener) {

        HttpRequestUtil.httpRequestWithGenericity(Api.API_GET_BUSINESS, null, new HttpRequestCallbackWithGenericity<BaseResponse<BussTimeMode>>() {

            @Override
            public void onSuccess(BaseResponse<BussTimeMode> msgresponse) {
                super.onSuccess(msgresponse);
                // This logs the error field even on success, under the "onFailure" tag. The data
                // is passed on without checking that field.
                Log.e("onFailure", "msgresponse" + msgresponse.getError());
                loadListener.onComplete(msgresponse.getData());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.e("onFailure", "msg" + msg);
                // Passing null here is how a failure reaches the view through TimePresenter.
                loadListener.onComplete(null);
            }
        });
    }

}
