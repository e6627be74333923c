/*
 * Event that carries one message string, which is set only in the constructor.
 */
package com.valmetia.waimaibiz.model;

public class RefreshEvent {

    /**
     * 刷新界面事件
     */
    private String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }


    public String getmMsg() {
        return mMsg;
    }
}
