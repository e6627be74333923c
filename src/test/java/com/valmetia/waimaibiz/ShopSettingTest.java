package com.valmetia.waimaibiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valmetia.waimaibiz.activity.BulletinManagerActivity;
import com.valmetia.waimaibiz.activity.IdentityVerifyActivity;
import com.valmetia.waimaibiz.activity.MainActivity;
import com.valmetia.waimaibiz.activity.ShopSettingActivity;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.model.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ShopSettingTest extends ServerTestCase {

    private ShopSettingActivity settings() {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main.findViewById(R.id.tv_shop_setting));
        ShopSettingActivity settings = launch(ShopSettingActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("店铺设置", ((TextView) settings.findViewById(R.id.title_name)).getText().toString());
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the load's progress dialog
        return settings;
    }

    @Test
    public void loadedInfoGoesToTheRows() {
        ShopSettingActivity settings = settings();
        assertEquals("已认证", ((TextView) settings.findViewById(R.id.tv_business_status)).getText().toString());
        assertEquals("未认证", ((TextView) settings.findViewById(R.id.tv_catering_status)).getText().toString());
        click(settings.findViewById(R.id.ll_verify_identity));
        Intent identity = shadowOf(settings).getNextStartedActivity();
        assertEquals(IdentityVerifyActivity.class.getName(), identity.getComponent().getClassName());
        assertNotNull(identity.getSerializableExtra("verify"));
        assertEquals("身份认证", launch(IdentityVerifyActivity.class, identity).getTitle().toString());

        click(settings.findViewById(R.id.ll_album));
        assertEquals("1", shadowOf(settings).getNextStartedActivity().getStringExtra("type"));

        click(settings.findViewById(R.id.title_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void editedBulletinIsKept() {
        ShopSettingActivity settings = settings();
        click(settings.findViewById(R.id.ll_bulletin));
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        assertEquals("本店营业中，欢迎光临", request.intent.getStringExtra("info"));

        BulletinManagerActivity bulletin = launch(BulletinManagerActivity.class, request.intent);
        EditText editor = (EditText) bulletin.findViewById(R.id.et_bulletin);
        assertEquals("本店营业中，欢迎光临", editor.getText().toString());
        editor.setText("今日休息");
        click(bulletin.findViewById(R.id.bt_save));
        assertEquals(Activity.RESULT_OK, shadowOf(bulletin).getResultCode());
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(bulletin).getResultIntent());

        click(settings.findViewById(R.id.ll_bulletin));
        assertEquals("今日休息", shadowOf(settings).getNextStartedActivity().getStringExtra("info"));
    }

    @Test
    public void shopSetEventReloadsTheInfo() {
        settings();
        server.calls.clear();
        EventBus.getDefault().post(new RefreshEvent("shop_set"));
        await(() -> server.calls.contains("biz/shop/shop/info {}"));
    }

    @Test
    public void businessTimeReachesMain() {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent());
        TextView time = (TextView) main.findViewById(R.id.tv_buss_time);
        await(() -> time.getText().toString().contains("09:00-21:00"));
        assertEquals("周一,周二,周三,周四,周五,周六,周日  09:00-21:00", time.getText().toString());
    }

    @Test
    public void businessTimeFailureReachesMain() {
        MainActivity main = launch(MainActivity.class, new Intent()); // logged out: the server refuses
        TextView time = (TextView) main.findViewById(R.id.tv_buss_time);
        await(() -> !time.getText().toString().equals("营业时间加载中…"));
        assertEquals("营业时间加载失败", time.getText().toString());
    }

    @Test
    public void appInfoBuildsThePageAddresses() {
        Api.appInfo("https://site.example", "https://biz.example/wmbiz", "https://att.example");
        assertEquals("https://biz.example/wmbiz/webview/index", Api.IDENTIFY);
        assertEquals("https://biz.example/wmbiz/webview/bills/bills", Api.RECONCILIATION);
        assertEquals("https://biz.example/wmbiz/webview/huodong/index", Api.ACTIVITYCENTER);
        assertEquals("https://biz.example/wmbiz/webview/hezuo", Api.DISTRIBUTIONCOOPERATION);
    }
}
