/*
 * The home screen holds two stacked fragments, the order manager and the order list, and shows one
 * at a time. The bottom text views switch between them or open shop settings. On creation it asks
 * TimePresenter for the business hours, which arrive through the IBussTimeView methods. Push
 * intents, both the launching one and later ones through onNewIntent, go through route, which can
 * open the flash-sale URL and pick a page in the order manager.
 */
package com.valmetia.waimaibiz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.fragment.OrderListFragment;
import com.valmetia.waimaibiz.fragment.OrderMangerFragment;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.model.BussTimeMode;
import com.valmetia.waimaibiz.model.IBussTimeView;
import com.valmetia.waimaibiz.presenter.TimePresenter;

public class MainActivity extends BaseActivity implements IBussTimeView, View.OnClickListener {
    private OrderMangerFragment orderMangerFragment;
    private OrderListFragment orderListFragment;
    private TextView tvBussTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvBussTime = (TextView) findViewById(R.id.tv_buss_time);
        findViewById(R.id.tv_order_manager).setOnClickListener(this);
        findViewById(R.id.tv_order_list).setOnClickListener(this);
        findViewById(R.id.tv_shop_setting).setOnClickListener(this);
        orderMangerFragment = new OrderMangerFragment();
        orderListFragment = new OrderListFragment();
        // Both fragments are added once and afterwards only hidden or shown, so each keeps its
        // views and loaded orders while it is out of sight.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, orderMangerFragment)
                .add(R.id.fl_content, orderListFragment).hide(orderListFragment).commit();
        // Passes this activity as the IBussTimeView that receives the business hours.
        new TimePresenter(this).fetch();
    }

    /**
     * Runs after onStart, when the fragments' views exist.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // By now the commit from onCreate has been carried out, so route can reach the order
        // manager's pager.
        route(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so if the activity is recreated it routes the latest
        // push, not the one that launched it.
        setIntent(intent);
        route(intent);
    }

    /**
     * A push's "type" 1, 2 or 3 shows the order manager at its receive, reminder or back page;
     * com.action_qianggou opens the flash-sale page.
     */
    private void route(Intent intent) {
        if ("com.action_qianggou".equals(intent.getAction())) {
            // Checked separately from type, so one intent can both open the page and switch the
            // order manager.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Api.URL_QIANGGOU)));
        }
        int type = intent.getIntExtra("type", 0);
        if (type > 0) {
            show(orderMangerFragment, orderListFragment);
            // Maps type to a pager index: 1 gives 0, 2 gives 3, 3 gives 4, and any larger type
            // gives type + 1, so 4 gives 5.
            int page = type == 1 ? 0 : type + 1;
            orderMangerFragment.getViewPage().setCurrentItem(page, false);
            orderMangerFragment.checked(page);
        }
    }

    private void show(Fragment shown, Fragment hidden) {
        // Hide and show go in one transaction, so the two fragments are never visible together.
        getSupportFragmentManager().beginTransaction().hide(hidden).show(shown).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_manager:
                show(orderMangerFragment, orderListFragment);
                break;
            case R.id.tv_order_list:
                show(orderListFragment, orderMangerFragment);
                break;
            case R.id.tv_shop_setting:
                startActivity(new Intent(this, ShopSettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        tvBussTime.setText("营业时间加载中…");
    }

    @Override
    public void showBussTime(BussTimeMode bussTimeModes) {
        // A null mode means loading failed; otherwise the week string and getPs_str are joined by
        // two spaces.
        tvBussTime.setText(bussTimeModes == null ? "营业时间加载失败"
                : bussTimeModes.getWeek_str() + "  " + bussTimeModes.getPs_str());
    }
}
