/*
 * Base of the per-status order pages. A subclass passes the status sent to the server and the key
 * matched against RefreshEvent messages. The view is a bare OrderListView. Once it exists, the
 * fragment registers on the default EventBus and loads; it unregisters when the view is destroyed,
 * so events never arrive while there is no list.
 */
package com.valmetia.waimaibiz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmetia.waimaibiz.model.RefreshEvent;
import com.valmetia.waimaibiz.widget.OrderListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One page of orders in one state. It loads when its view is made and again when a RefreshEvent
 * carries its key.
 */
public abstract class OrderFragment extends BaseFragment {
    private final String status;
    private final String key;
    private OrderListView listView;

    protected OrderFragment(String status, String key) {
        this.status = status;
        this.key = key;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new OrderListView(getActivity());
        return listView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here, not in onCreate, because load needs listView, which exists only from
        // onCreateView on.
        EventBus.getDefault().register(this);
        load();
    }

    protected void load() {
        listView.load("status", status);
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Every registered order page receives every RefreshEvent, and only the one whose key
        // equals the message reloads; a null message matches none.
        if (key.equals(event.getmMsg())) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated. A recreated view registers again, and
        // registering an already registered subscriber makes EventBus throw.
        EventBus.getDefault().unregister(this);
    }
}
