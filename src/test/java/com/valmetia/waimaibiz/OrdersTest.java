package com.valmetia.waimaibiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valmetia.waimaibiz.activity.AdvanceOrderActivity;
import com.valmetia.waimaibiz.activity.MainActivity;
import com.valmetia.waimaibiz.activity.OrderDateSearch;
import com.valmetia.waimaibiz.activity.OrderSearchActivity;
import com.valmetia.waimaibiz.activity.ScanOrderActivity;
import com.valmetia.waimaibiz.model.OrderRefreshEvent;
import com.valmetia.waimaibiz.model.RefreshEvent;
import com.valmetia.waimaibiz.widget.NoSlideViewPager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends ServerTestCase {
    private static final int[] TABS = {R.id.ll_receive_order, R.id.ll_send_order, R.id.ll_take_order,
            R.id.ll_reminder_order, R.id.ll_back_order};

    private MainActivity main() {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // login, business time, the five manager pages; the hidden list's pages load when shown
        await(() -> server.calls.size() >= 1 + 1 + 5);
        settle();
        return main;
    }

    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.append(adapter.getItem(i)).append('\n');
        }
        return rows.toString();
    }

    private static ListView page(NoSlideViewPager pager, int position) {
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void managerTabsSwitchPagesOfTheirState() {
        MainActivity main = main();
        NoSlideViewPager pager = (NoSlideViewPager) main.findViewById(R.id.view_page);
        assertEquals("订单管理", ((TextView) main.findViewById(R.id.title_name)).getText().toString());
        await(() -> !rows(page(pager, 3)).isEmpty() && !rows(page(pager, 0)).isEmpty());
        assertEquals("18113011441492574  酸辣粉 × 2\n", rows(page(pager, 3)));
        assertEquals("18113011441492571  芹兔面卷 × 2\n18113011441492571  豆浆 × 1\n", rows(page(pager, 0)));

        click(main.findViewById(R.id.ll_reminder_order));
        assertEquals(3, pager.getCurrentItem());
        for (int id : TABS) {
            assertEquals(id == R.id.ll_reminder_order, main.findViewById(id).isSelected());
        }
    }

    @Test
    public void eachKeyReloadsOnlyItsPage() {
        MainActivity main = main();
        click(main.findViewById(R.id.tv_order_list));
        await(() -> server.calls.size() >= 7 + 3);
        settle();
        String[][] cases = {{"3", "reminder"}, {"l2", "cancel"}, {"shop_set", null}};
        for (String[] c : cases) {
            server.calls.clear();
            EventBus.getDefault().post(new RefreshEvent(c[0]));
            assertCalls(c[1] == null ? Collections.<String>emptyList() : reload(c[1]));
        }

        server.calls.clear();
        EventBus.getDefault().post(new OrderRefreshEvent("18113011441492571", 0));
        assertCalls(reload("receive"));

        // shown again, each fragment posts its current page's key
        server.calls.clear();
        click(main.findViewById(R.id.tv_order_manager));
        assertCalls(reload("receive"));
        server.calls.clear();
        click(main.findViewById(R.id.tv_order_list));
        assertCalls(reload("doing"));
    }

    private static List<String> reload(String status) {
        return Arrays.asList("biz/waimai/order/items {\"status\":\"" + status + "\"}");
    }

    private void assertCalls(List<String> expected) {
        await(() -> server.calls.size() >= expected.size());
        settle();
        assertEquals(expected, server.calls);
    }

    @Test
    public void pickedDateListsThatDaysOrders() {
        MainActivity main = main();
        click(main.findViewById(R.id.tv_order_list));
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DATE);
        assertEquals(month + "-" + day, ((TextView) main.findViewById(R.id.tv_date)).getText().toString());

        click(main.findViewById(R.id.ll_select_date));
        ViewGroup content = (ViewGroup) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(android.R.id.content);
        click(((ViewGroup) content.getChildAt(0)).getChildAt(day - 1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDateSearch.class.getName(), next.getComponent().getClassName());
        assertEquals(today.get(Calendar.YEAR) + "-" + month + "-" + day, next.getStringExtra("date"));

        OrderDateSearch search = launch(OrderDateSearch.class, next);
        ListView list = (ListView) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> rows(list).contains("蛋糕 × 1"));
        assertTrue(rows(list).contains("芹兔面卷 × 2"));
        assertFalse("yesterday's order", rows(list).contains("米线"));
    }

    @Test
    public void orderNumberSearchFindsItsOrder() {
        MainActivity main = main();
        click(main.findViewById(R.id.tv_order_list));
        click(main.findViewById(R.id.tv_order_num));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderSearchActivity.class.getName(), next.getComponent().getClassName());

        OrderSearchActivity search = launch(OrderSearchActivity.class, next);
        server.calls.clear();
        click(search.findViewById(R.id.bt_search));
        settle();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.isEmpty());

        ((EditText) search.findViewById(R.id.et_order_num)).setText("18113011441492573");
        click(search.findViewById(R.id.bt_search));
        ListView list = (ListView) search.findViewById(R.id.lv_orders);
        await(() -> list.getAdapter() != null);
        assertEquals("18113011441492573  鸡腿饭 × 1\n", rows(list));
    }

    @Test
    public void titleBarOpensScanAndAdvanceOrders() {
        MainActivity main = main();
        click(main.findViewById(R.id.title_back));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals("扫码验单", launch(ScanOrderActivity.class, scan).getTitle().toString());

        click(main.findViewById(R.id.right_second_tv));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvanceOrderActivity.class.getName(), next.getComponent().getClassName());
        AdvanceOrderActivity advance = launch(AdvanceOrderActivity.class, next);
        ListView list = (ListView) ((ViewGroup) advance.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> list.getAdapter() != null);
        assertEquals("18113011441492579  蛋糕 × 1\n", rows(list));
    }
}
