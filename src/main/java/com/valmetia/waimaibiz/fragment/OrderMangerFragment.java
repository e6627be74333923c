/*
 * Hosts five order pages in a NoSlideViewPager and keeps a row of five header tab views in step
 * with the visible page. onActivityCreated sets up the title bar and the pages. From then on, tab
 * clicks call setCurrentItem and checked, and the pager's selection callback records the page in p
 * and also calls checked. When the fragment is shown again, it posts a RefreshEvent that carries
 * p. The title-bar icon opens ScanOrderActivity, and the second right-hand text opens
 * AdvanceOrderActivity.
 */
package com.valmetia.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.activity.AdvanceOrderActivity;
import com.valmetia.waimaibiz.activity.ScanOrderActivity;
import com.valmetia.waimaibiz.adapter.OrderFragmentAdapter;
import com.valmetia.waimaibiz.model.RefreshEvent;
import com.valmetia.waimaibiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单
 */

public class OrderMangerFragment extends BaseFragment {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_receive_order)
    LinearLayout llReceiveOrder;
    @BindView(R.id.ll_send_order)
    LinearLayout llSendOrder;
    @BindView(R.id.ll_take_order)
    LinearLayout llTakeOrder;
    @BindView(R.id.ll_reminder_order)
    LinearLayout llReminderOrder;
    @BindView(R.id.ll_back_order)
    LinearLayout llBackOrder;
    @BindView(R.id.view_page)
    NoSlideViewPager viewPage;
    @BindView(R.id.title_back)
    ImageView ivScan;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_second_tv)
    TextView rightSecondTv;
    private OrderFragmentAdapter mFragmentAdapter;
    /**
     * Updated only from onPageSelected, so it stays 0 until the pager reports a change. This is
     * the value that onHiddenChanged sends.
     */
    int p = 0;//当前页数

    /**
     * Returns the live list rather than a copy, so callers see, and can alter, the pages that the
     * adapter was built from.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    // 用来装载Fragment
    private List<Fragment> mFragmentList = new ArrayList<>();

    public NoSlideViewPager getViewPage() {
        return viewPage;
    }

    /**
     * Replaces only the bound pager reference. The adapter and the page listener stay on the pager
     * that initData set up.
     */
    public void setViewPage(NoSlideViewPager viewPage) {
        this.viewPage = viewPage;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_manager, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, because initData uses the bound views and
        // the child fragment manager.
        initData();
    }

    private void initData() {
        ivScan.setImageResource(R.mipmap.ic_scan);
        rightTv.setText(R.string.录单);
        titleName.setText(R.string.订单管理);
        rightSecondTv.setText("预订单");
        rightSecondTv.setVisibility(View.VISIBLE);
        // The order here must match the indexes that checked and the onClick cases use: 0 for
        // ReceiveOrderFragment through 4 for BackOrderFragment.
        mFragmentList.add(new ReceiveOrderFragment());
        mFragmentList.add(new SendOrderFragment());
        mFragmentList.add(new TakeOrderFragment());
        mFragmentList.add(new ReminderFragment());
        mFragmentList.add(new BackOrderFragment());
        mFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPage.setAdapter(mFragmentAdapter);
        // There are five pages, so a limit of 4 keeps all of them alive whichever one is visible.
        viewPage.setOffscreenPageLimit(4);//缓存页面
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                p = position;//当前加载的页数
                checked(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager is already on page 0, so this call is not a change and no onPageSelected
        // arrives. checked(0) therefore highlights the first tab directly.
        viewPage.setCurrentItem(0, false);
        checked(0);
    }

    /**
     * Marks exactly one of the five tab views as selected when p is from 0 to 4, and any other
     * value clears all five. For example, checked(2) selects only llTakeOrder.
     */
    public void checked(int p) {
        llReceiveOrder.setSelected(p == 0);
        llSendOrder.setSelected(p == 1);
        llTakeOrder.setSelected(p == 2);
        llReminderOrder.setSelected(p == 3);
        llBackOrder.setSelected(p == 4);
    }

    //在此监听切换到首页与其他页面时子fragment的不同
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Sends the page index as a bare string, for example "3" while the fourth page is
            // shown.
            EventBus.getDefault().post(new RefreshEvent("" + p));
        }
    }

    @OnClick({R.id.ll_receive_order, R.id.ll_send_order, R.id.ll_take_order, R.id.ll_reminder_order,
            R.id.ll_back_order,R.id.title_back,R.id.right_second_tv})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back:
                intent.setClass(getActivity(), ScanOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.right_second_tv:
                intent.setClass(getActivity(), AdvanceOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_receive_order: {
                // Passing false switches pages without animation. When the page actually changes,
                // onPageSelected also fires and updates p, and the direct checked call still
                // covers tapping the tab that is already shown.
                viewPage.setCurrentItem(0, false);
                checked(0);
                break;
            }
            case R.id.ll_send_order: {
                viewPage.setCurrentItem(1, false);
                checked(1);
                break;
            }
            case R.id.ll_take_order: {
                viewPage.setCurrentItem(2, false);
                checked(2);
                break;
            }
            case R.id.ll_reminder_order: {
                viewPage.setCurrentItem(3, false);
                checked(3);
                break;
            }
            case R.id.ll_back_order: {
                viewPage.setCurrentItem(4, false);
                checked(4);
                break;
            }
        }

    }
}
