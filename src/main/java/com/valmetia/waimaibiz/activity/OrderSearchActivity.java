/*
 * Searches orders by number. The button trims the typed id, refuses an empty one with a toast, and
 * reloads the layout's OrderListView with "order_id" set to it. Each search replaces the list's
 * adapter, so results from earlier searches do not pile up.
 */
package com.valmetia.waimaibiz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.utils.ToastUtil;
import com.valmetia.waimaibiz.widget.OrderListView;

public class OrderSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        final EditText etOrderNum = (EditText) findViewById(R.id.et_order_num);
        // The layout must declare this view as an OrderListView, or the cast throws.
        final OrderListView lvOrders = (OrderListView) findViewById(R.id.lv_orders);
        findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = etOrderNum.getText().toString().trim();
                // The check comes before any request, so a blank field makes no network call.
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtil.show(OrderSearchActivity.this, R.string.请输入订单号);
                    return;
                }
                lvOrders.load("order_id", orderId);
            }
        });
    }
}
