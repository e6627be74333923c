/*
 * Robolectric tests of the login flow, run against the server field inherited from ServerTestCase.
 * They cover the launcher's phone check, a full login with ShopServer's credentials, restoring a
 * saved token, a wrong password, an empty password, and the failure codes HttpRequestUtil reports.
 * Screens are started with launch, and asynchronous replies are waited on with await before any
 * assertion.
 */
package com.valmetia.waimaibiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.orhanobut.hawk.Hawk;
import com.valmetia.waimaibiz.activity.LoginActivity;
import com.valmetia.waimaibiz.activity.MainActivity;
import com.valmetia.waimaibiz.activity.ShopingActivity;
import com.valmetia.waimaibiz.model.Api;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class LoginTest extends ServerTestCase {

    /**
     * Opens the password screen for ShopServer's number, types the password and presses login;
     * each caller decides how to wait for the outcome.
     */
    private ShopingActivity passwordScreen(String password) {
        ShopingActivity activity = launch(ShopingActivity.class, new Intent().putExtra("mobile", ShopServer.MOBILE));
        ((EditText) activity.findViewById(R.id.et_login_user_pwd)).setText(password);
        click(activity.findViewById(R.id.bt_login));
        return activity;
    }

    @Test
    public void launcherAsksForThePhoneThenLogsIn() {
        LoginActivity launcher = launch(LoginActivity.class, new Intent());
        click(launcher.findViewById(R.id.bt_next));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An empty phone must show the toast and start no activity.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        ((EditText) launcher.findViewById(R.id.et_phone)).setText(ShopServer.MOBILE);
        click(launcher.findViewById(R.id.bt_next));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ShopingActivity.class.getName(), next.getComponent().getClassName());

        // Launches the recorded intent itself, because Robolectric records startActivity calls
        // without running them.
        ShopingActivity login = launch(ShopingActivity.class, next);
        assertEquals(ShopServer.MOBILE, ((TextView) login.findViewById(R.id.tv_login_phone)).getText().toString());
        ((EditText) login.findViewById(R.id.et_login_user_pwd)).setText(ShopServer.PASSWORD);
        click(login.findViewById(R.id.bt_login));
        // The login reply comes back through a background request, so the test waits for the
        // screen to finish instead of asserting at once.
        await(login::isFinishing);

        assertFalse(Api.TOKEN.isEmpty());
        // The token must be both live in Api.TOKEN and saved in Hawk, where MyApplication reads it
        // on the next start.
        assertEquals(Api.TOKEN, Hawk.get("token"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keptTokenIsRestoredAndOpensMain() {
        Hawk.put("token", "kept");
        // Running onCreate again reproduces a cold start, in which the saved token is copied into
        // Api.TOKEN.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("kept", Api.TOKEN);
        LoginActivity launcher = launch(LoginActivity.class, new Intent());
        // With a token present, LoginActivity finishes inside onCreate and never shows its form.
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordKeepsTheScreen() {
        ShopingActivity activity = passwordScreen("wrong");
        // Waits until the server has recorded a call, so the wrong password really went out before
        // the screen and token are checked.
        await(() -> !server.calls.isEmpty());
        settle();
        assertFalse(activity.isFinishing());
        // A refused login must leave both the live token and the stored one unset.
        assertEquals("", Api.TOKEN);
        assertNull(Hawk.get("token"));
    }

    @Test
    public void emptyPasswordSendsNothing() {
        ShopingActivity activity = passwordScreen("");
        settle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty call list shows that the empty-password check comes before any request.
        assertTrue(server.calls.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failuresReachOnFailure() {
        // 401 comes from the reply's error field through Integer.parseInt. After stop, the
        // connection fails, which takes the exception path and gives -1.
        assertEquals("a call without a token is refused", 401, failureCode());
        server.stop();
        assertEquals("no server is a failure too", -1, failureCode());
    }

    private static int failureCode() {
        // A one-element array, because the anonymous callback can write only through a final
        // reference; 0 marks that no answer has arrived yet.
        final int[] code = {0};
        // A null json is sent as an empty data parameter, and no token is set here.
        HttpRequestUtil.httpRequest("biz/shop/shop/info", null, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
            }

            @Override
            public void onFailure(int failure, String string) {
                code[0] = failure;
            }
        });
        // Polls until onFailure has stored a code, since it runs only after the background request
        // ends.
        await(() -> code[0] != 0);
        return code[0];
    }
}
