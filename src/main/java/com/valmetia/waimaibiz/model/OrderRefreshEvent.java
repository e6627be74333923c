/*
 * Event that carries a message string and an integer type. JPushBroadcast posts one with the order
 * id and type 0 for a newOrder push.
 */
package com.valmetia.waimaibiz.model;

public class OrderRefreshEvent {

    /**
     * 刷新界面事件
     */
    private String mMsg;
    /**
     * Unlike the message, the type can be changed after construction through setType.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public OrderRefreshEvent(String msg,int type) {
        mMsg = msg;
        this.type = type;
    }


    public String getmMsg() {
        return mMsg;
    }

    @Override
    public String toString() {
        return "OrderRefreshEvent{" +
                "mMsg='" + mMsg + '\'' +
                ", type=" + type +
                '}';
    }
}
