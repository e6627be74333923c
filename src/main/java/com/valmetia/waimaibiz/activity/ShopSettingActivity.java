/*
 * Shows a shop's settings screen. On creation it binds views, registers with the EventBus and
 * fetches shop info from biz/shop/shop/info, then fills three verification labels from the
 * response. The response's Verify object and info string are cached in fields and forwarded to the
 * screens opened by row clicks, so those screens receive whatever the latest successful fetch
 * returned, or null before one arrives. A RefreshEvent carrying shop_set repeats the fetch, and a
 * result from the bulletin screen replaces the cached info.
 */
package com.valmetia.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.biz.httputils.mode.Verify;
import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.model.RefreshEvent;
import com.valmetia.waimaibiz.utils.ProgressDialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ShopSettingActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_identity_status)
    TextView tvIdentityStatus;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_catering_status)
    TextView tvCateringStatus;
    @BindView(R.id.tv_bank_status)
    TextView tvBankStatus;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    private Data data;
    /**
     * Null until the first successful request; passed as a Serializable extra to the identity,
     * business and catering license screens.
     */
    private Verify verify;
    /**
     * Bulletin text, set by each fetch and overwritten when the bulletin screen returns RESULT_OK.
     */
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        // Binding must come before initData, which writes to titleName straight away.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Registered here and unregistered in onDestroy, so events stop reaching the activity once
        // it is destroyed.
        EventBus.getDefault().register(this);
        titleName.setText(R.string.店铺设置);
        requestData("biz/shop/shop/info");
    }

    @OnClick({R.id.title_back, R.id.ll_verify_identity, R.id.ll_business_license, R.id.ll_catering_license, R
            .id.ll_bank_setting, R.id.ll_album, R.id.ll_bulletin})
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // A fresh Intent and Bundle are built for every click, though the back, bank and album
        // cases never fill the Bundle.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_verify_identity:
                intent.setClass(this, IdentityVerifyActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_business_license:
                intent.setClass(this, BusinessLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_catering_license:
                intent.setClass(this, CateringLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_bank_setting:
                intent.setClass(this,SetBankActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_bulletin:
                intent.setClass(this, BulletinManagerActivity.class);
                intent.putExtra("info",info);
                // Started for a result under request code 101, which onActivityResult matches, so
                // edits made on that screen update the cached info without a refetch.
                startActivityForResult(intent,101);
                break;
            case R.id.ll_album:
                intent.setClass(this, EviAlbumActivity.class);
                // The type is sent as the String "1", not an int, so the receiving screen must
                // read it as a String extra.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 101 updates info; any other result keeps the
        // previous value.
        if (resultCode==RESULT_OK&&requestCode==101){
            this.info = data.getStringExtra("info");
        }
    }

    public void requestData(String api) {
        // The dialog is dismissed in both callbacks, so each request's dialog closes whether the
        // request succeeds or fails.
        ProgressDialogUtil.showProgressDialog(this);
        // The body is an empty JSON object, so this screen sends the endpoint no parameters.
        HttpRequestUtil.httpRequest(api, new JSONObject().toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                data = response.data;
                verify = data.verify;
                info = data.info;
                // Each status calls equals on the literal "1", so a null flag shows the second
                // label rather than throwing; the bank and album labels are never set here.
                tvIdentityStatus.setText("1".equals(verify.id_verify) ? "已认证" : "未认证");
                tvBusinessStatus.setText("1".equals(verify.yz_verify) ? "已认证" : "未认证");
                tvCateringStatus.setText("1".equals(verify.cy_verify) ? "已认证" : "未认证");
            }

            @Override
            public void onFailure(int code, String string) {
                // On failure the cached fields and labels keep the values from the last successful
                // fetch.
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Only the shop_set message triggers a refetch; other RefreshEvent messages are ignored.
        if (event.getmMsg().equals("shop_set")) {
            requestData("biz/shop/shop/info");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
