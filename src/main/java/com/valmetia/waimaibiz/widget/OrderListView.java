/*
 * A ListView that fetches its own orders. load builds a one-key JSON filter, posts it to
 * biz/waimai/order/items, and on success replaces the adapter with one text line per product. The
 * reply type BaseResponse<List<Product>> comes from the anonymous callback's type argument, which
 * HttpRequestUtil reads by reflection. Failures go to the empty default onFailure, so the list
 * keeps whatever it showed before.
 */
package com.valmetia.waimaibiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.valmetia.waimaibiz.model.Product;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The order list that the order pages and the search screens share: one line per ordered product.
 */
public class OrderListView extends ListView {

    public OrderListView(Context context) {
        super(context);
    }

    public OrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lists the orders whose key ("status", "order_id" or "date") is value.
     */
    public void load(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            // A null value adds no key, so the request then sends {} with no filter.
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequestWithGenericity("biz/waimai/order/items", object.toString(), new HttpRequestCallbackWithGenericity<BaseResponse<List<Product>>>() {
            @Override
            public void onSuccess(BaseResponse<List<Product>> response) {
                super.onSuccess(response);
                List<String> lines = new ArrayList<>();
                // One row per product, so an order with three products gives three lines, each
                // starting with the same order id.
                for (Product product : response.getData()) {
                    lines.add(product.order_id + "  " + product.product_name + " × " + product.product_number);
                }
                // A new adapter for each reply replaces the rows instead of adding to them.
                setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, lines));
            }
        });
    }
}
