package com.valmetia.waimaibiz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.valmetia.waimaibiz.activity.ShopingActivity;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/**
 * Each test gets its own stand-in server on 127.0.0.1, with Api.BASE_URL pointed at it; the
 * activities it launches are destroyed afterwards, so none stays on the EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected ShopServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ShopServer(0);
        Api.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        ProgressDialogUtil.dismiss(); // static: a reply that did not come leaves it to the next test
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    /** Launches the activity and keeps its controller, e.g. to hand it a new intent. */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller;
    }

    /** Runs the main looper until the condition holds; fails after 5 s. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            LockSupport.parkNanos(10_000_000);
            idle();
        }
    }

    /** Waits a moment for requests that should not come. */
    protected static void settle() {
        LockSupport.parkNanos(300_000_000);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the idle that lets ButterKnife take the next click. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Logs in with the sample account through ShopingActivity. */
    protected void logIn() {
        ShopingActivity activity = launch(ShopingActivity.class, new Intent().putExtra("mobile", ShopServer.MOBILE));
        ((EditText) activity.findViewById(R.id.et_login_user_pwd)).setText(ShopServer.PASSWORD);
        click(activity.findViewById(R.id.bt_login));
        await(() -> !Api.TOKEN.isEmpty());
    }
}
