/*
 * The "receive" page with key "0"; besides RefreshEvent, it also reloads on every
 * OrderRefreshEvent, whatever the event carries.
 */
package com.valmetia.waimaibiz.fragment;

import com.valmetia.waimaibiz.model.OrderRefreshEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * New orders: also reloads when a push brings one.
 */
public class ReceiveOrderFragment extends OrderFragment {
    public ReceiveOrderFragment() {
        super("receive", "0");
    }

    @Subscribe
    public void onEventMainThread(OrderRefreshEvent event) {
        load();
    }
}
