package com.valmetia.waimaibiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.valmetia.waimaibiz.activity.MainActivity;
import com.valmetia.waimaibiz.dialog.ConfirmDialog;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.model.OrderRefreshEvent;
import com.valmetia.waimaibiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PushTest extends ServerTestCase {
    private static final String PUSH = "cn.jpush.android.api.NOTIFICATION_RECEIVED";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<OrderRefreshEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(OrderRefreshEvent event) {
        events.add(event);
    }

    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MyApplication.IsNullInintConfirmDialog();
        EventBus.getDefault().register(this);
    }

    @After
    public void leave() {
        EventBus.getDefault().unregister(this);
    }

    private void onTop() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private void push(String type, String title) {
        app.sendBroadcast(new Intent(PUSH)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"order_id\":\"18113011441492571\"}")
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一条订单消息")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title));
        idle();
    }

    /** Pushes with the app on top, taps 查看 and returns the intent it starts. */
    private Intent view(String type, String title) {
        onTop();
        push(type, title);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_caption)).getText().toString());
        click(dialog.findViewById(R.id.bt_positive));
        assertFalse(dialog.isShowing());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    private static int page(MainActivity main) {
        return ((NoSlideViewPager) main.findViewById(R.id.view_page)).getCurrentItem();
    }

    @Test
    public void registrationIsBoundOnlyWhenLoggedIn() {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID));
        settle();
        String id = JPushInterface.getRegistrationID(app);
        assertEquals(id, Api.registrationID);
        assertTrue(server.calls.isEmpty());

        logIn();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID));
        await(() -> id.equals(server.registrationIdOf(Api.TOKEN)));
    }

    @Test
    public void newOrderOnTopOpensTheReceivePage() {
        Intent open = view("newOrder", "新订单");
        assertEquals("18113011441492571", events.get(0).getmMsg());
        assertTrue(MyApplication.inIntMediaPlayer().isPlaying());
        assertEquals(1, open.getIntExtra("type", 0));
        assertNull(open.getAction());

        logIn();
        MainActivity main = launch(MainActivity.class, open);
        assertEquals(0, page(main));
        assertTrue(main.findViewById(R.id.ll_receive_order).isSelected());
    }

    @Test
    public void flashSaleTitleOpensItsPage() {
        Intent open = view("newOrder", "抢购订单");
        assertEquals("com.action_qianggou", open.getAction());
        logIn();
        MainActivity main = launch(MainActivity.class, open);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Api.URL_QIANGGOU, page.getDataString());
    }

    @Test
    public void reminderAndRefundOpenTheirPagesInTheRunningMain() {
        logIn();
        ActivityController<MainActivity> main = controller(MainActivity.class, new Intent());
        click(main.get().findViewById(R.id.tv_order_list));
        String[] types = {"cuiOrder", "tuiOrder"};
        int[] pages = {3, 4};
        int[] tabs = {R.id.ll_reminder_order, R.id.ll_back_order};
        for (int i = 0; i < types.length; i++) {
            Intent open = view(types[i], "订单提醒");
            assertEquals(i + 2, open.getIntExtra("type", 0));
            main.newIntent(open);
            idle();
            assertEquals(pages[i], page(main.get()));
            assertTrue(main.get().findViewById(tabs[i]).isSelected());
            assertTrue("the order manager is shown again", main.get().findViewById(R.id.view_page).isShown());
        }
        assertTrue(events.isEmpty());
    }

    @Test
    public void pushesWithoutADialog() {
        app.sendBroadcast(new Intent(PUSH));
        idle();
        assertTrue(events.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(MyApplication.inIntMediaPlayer().isPlaying());

        push("newMsg", "新消息");
        assertTrue(events.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(MyApplication.inIntMediaPlayer().isPlaying());

        // the app is not on top: a new order still refreshes the list and rings, with no dialog
        push("newOrder", "新订单");
        assertEquals(1, events.size());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(MyApplication.inIntMediaPlayer().isPlaying());
    }
}
