/*
 * Lists one day's orders: the "date" extra is both the title and the filter sent under the key
 * "date".
 */
package com.valmetia.waimaibiz.activity;

import android.os.Bundle;

import com.valmetia.waimaibiz.widget.OrderListView;

/**
 * The orders of the day in the "date" extra (yyyy-M-d).
 */
public class OrderDateSearch extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, the title is null, and JSONObject.put with a null value adds no
        // key, so the request carries no date filter.
        String date = getIntent().getStringExtra("date");
        setTitle(date);
        OrderListView listView = new OrderListView(this);
        setContentView(listView);
        listView.load("date", date);
    }
}
