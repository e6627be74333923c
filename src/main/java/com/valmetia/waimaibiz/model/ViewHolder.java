/*
 * Holds a start-time TextView, an end-time TextView and an integer id. Each is reachable both as a
 * public field and through its getter and setter.
 */
package com.valmetia.waimaibiz.model;

import android.widget.TextView;

import java.io.Serializable;

public class ViewHolder implements Serializable {

    public TextView tvStartTime, tvEndTime;
    /**
     * The default is 0 until setId is called.
     */
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TextView getTvEndTime() {
        return tvEndTime;
    }

    public void setTvEndTime(TextView tvEndTime) {
        this.tvEndTime = tvEndTime;
    }


    public TextView getTvStartTime() {
        return tvStartTime;
    }

    public void setTvStartTime(TextView tvStartTime) {
        this.tvStartTime = tvStartTime;
    }
}
