/*
 * Shows orders in three tabs backed by child fragments, with today's date in a header and two tap
 * targets. After onCreateView binds the views, onActivityCreated builds the tab pages and stores
 * the current year, month and day, and the date picker later opens on that date. Tapping the
 * order-number view opens OrderSearchActivity, and tapping the date row opens a picker dialog that
 * passes the chosen date to OrderDateSearch. Each time the fragment becomes visible again, it
 * posts a RefreshEvent naming the selected tab.
 */
package com.valmetia.waimaibiz.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.activity.OrderDateSearch;
import com.valmetia.waimaibiz.activity.OrderSearchActivity;
import com.valmetia.waimaibiz.adapter.OrderListFragmentAdapter;
import com.valmetia.waimaibiz.model.RefreshEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_select_date)
    ImageView ivSelectDate;
    @BindView(R.id.tableLayout)
    TabLayout tableLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private OrderListFragmentAdapter mAdapter;
    /**
     * Child fragments in tab order. titles pairs with this list by index, so the two must keep the
     * same length and order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    CharSequence[] titles = new CharSequence[]{"进行中", "已完成", "已取消"};
    /**
     * Set once in initData from the device calendar. month keeps Calendar's zero-based value.
     */
    int year, month, day;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, because initData dereferences viewPager,
        // tableLayout and tvDate.
        initData();

    }

    private void initData() {
        mFragmentList.add(new ToOrderFragment());
        mFragmentList.add(new CompletedFragment());
        mFragmentList.add(new CancelFragment());
        mAdapter = new OrderListFragmentAdapter(getChildFragmentManager(), titles, mFragmentList);
        viewPager.setAdapter(mAdapter);
        // There are three pages, so a limit of 2 keeps every tab's fragment alive next to the
        // visible one.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after
        // setAdapter.
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.setTabMode(TabLayout.MODE_FIXED);
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);
        month = ca.get(Calendar.MONTH);
        day = ca.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so March 5 gives month 2, which is shown as "3-5".
        tvDate.setText((month + 1) + "-" + day);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The event carries "l" followed by the selected tab index, for example "l2" while the
            // third tab is selected.
            EventBus.getDefault().post(new RefreshEvent("l" + tableLayout.getSelectedTabPosition()));
        }
    }

    @OnClick({R.id.ll_select_date, R.id.tv_order_num})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_order_num:
                intent.setClass(getActivity(), OrderSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_select_date:
                //选择日期
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                // The dialog is shown before its window content is replaced, because showing it
                // runs the dialog's own content setup, which would otherwise replace the picker.
                dialog.show();
                DatePicker picker = new DatePicker(getActivity());
                // Converts the stored zero-based month back to the 1–12 range, so the picker opens
                // on the current month.
                picker.setDate(year, month + 1);
                picker.setMode(DPMode.SINGLE);
                picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(String date) {
                        // The dialog closes on every pick, but an empty date string only closes it
                        // and opens no search screen.
                        dialog.dismiss();
                        if (!date.isEmpty()) {
                            Intent intent = new Intent(getActivity(), OrderDateSearch.class);
                            intent.putExtra("date", date);
                            startActivity(intent);
                        }
                    }
                });
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setContentView(picker, params);
                dialog.getWindow().setGravity(Gravity.CENTER);
                break;
        }
    }
}
