/*
 * The app's first screen. It checks Api.TOKEN, which MyApplication restores from Hawk; if a token
 * is set, it starts MainActivity and finishes without inflating its layout. Otherwise the next
 * button trims the phone field, shows a toast when it is empty, and passes the number on to
 * ShopingActivity.
 */
package com.valmetia.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmetia.waimaibiz.R;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.utils.ToastUtil;

/**
 * The launcher: logged in, it opens MainActivity; else it asks for the phone number and hands it
 * to ShopingActivity as "mobile".
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return below stops onCreate before setContentView, so no view lookups run on a
        // screen that is closing.
        if (!TextUtils.isEmpty(Api.TOKEN)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a field holding only spaces counts as empty.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(LoginActivity.this, R.string.请输入手机号);
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, ShopingActivity.class);
                intent.putExtra("mobile", phone);
                // This screen is not finished, so back from ShopingActivity returns here.
                startActivity(intent);
            }
        });
    }
}
