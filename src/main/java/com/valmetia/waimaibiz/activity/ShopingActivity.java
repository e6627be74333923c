/*
 * Lets a user log in to open a shop, using a phone number passed in by the caller and a typed
 * password. initData shows the mobile extra. The login button validates the password and posts
 * mobile and passwd to biz/account/login. A successful reply stores the returned Data and token
 * with Hawk, sets Api.TOKEN, opens MainActivity and closes this screen. A failed reply only
 * dismisses the progress dialog, leaving the user here to try again.
 */
package com.valmetia.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.orhanobut.hawk.Hawk;
import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.utils.ProgressDialogUtil;
import com.valmetia.waimaibiz.utils.ToastUtil;
import com.valmetia.waimaibiz.widget.ClearEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopingActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.et_login_user_pwd)
    ClearEditText etLoginUserPwd;
    /**
     * Read from the mobile extra once in initData and sent unchanged with every login attempt.
     */
    private String usePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText("我要开店");
        Intent intent = getIntent();
        usePhone = intent.getStringExtra("mobile");
        // The label is filled only when the extra is present and non-empty; otherwise it keeps its
        // layout text.
        if (!TextUtils.isEmpty(usePhone)){
            tvLoginPhone.setText(usePhone);
        }
    }

    private void requestLogin(String api, String usePhone, String userPwd) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", usePhone);
            object.put("passwd", userPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(api, object.toString(), new HttpRequestCallback() {

            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                Data data = response.data;
                // The whole Data is saved under user and the token separately under token, so both
                // persist across launches, while Api.TOKEN gives the running process the token at
                // once.
                Hawk.put("user", data);
                Hawk.put("token",data.token);
                Api.TOKEN = data.token;
                Intent intent = new Intent(ShopingActivity.this, MainActivity.class);
                // MainActivity is started before finish, so after a successful login this screen
                // leaves the back stack and pressing back does not return to it.
                startActivity(intent);
                ToastUtil.show(ShopingActivity.this,getString(R.string.登录成功));
                finish();
            }

            @Override
            public void onFailure(int code, String string) {
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @OnClick({R.id.title_back, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_login:
                // The password is trimmed, so leading and trailing spaces are never sent, and an
                // empty or all-space entry is rejected locally with a toast and no request.
                String userPwd = etLoginUserPwd.getText().toString().trim();
                if (TextUtils.isEmpty(userPwd)) {
                    ToastUtil.show(this, R.string.请输入密码);
                    return;
                }
                requestLogin("biz/account/login", usePhone, userPwd);
                break;
            default:
                break;
        }
    }

}
