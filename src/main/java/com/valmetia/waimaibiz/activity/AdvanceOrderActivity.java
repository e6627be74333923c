/*
 * Shows an OrderListView as the whole screen, filled with the orders whose status is "advance".
 */
package com.valmetia.waimaibiz.activity;

import android.os.Bundle;

import com.valmetia.waimaibiz.widget.OrderListView;

public class AdvanceOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderListView listView = new OrderListView(this);
        setContentView(listView);
        // The reply arrives later and fills the list on the main thread.
        listView.load("status", "advance");
    }
}
