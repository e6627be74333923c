/*
 * Fills an EditText from the caller's "info" extra; on save, it finishes with that text in the
 * result intent under the same key.
 */
package com.valmetia.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valmetia.waimaibiz.R;

/**
 * Edits the shop's bulletin ("info") and returns it with RESULT_OK.
 */
public class BulletinManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_manager);
        final EditText etBulletin = (EditText) findViewById(R.id.et_bulletin);
        // A missing extra gives null, and the field shows empty.
        etBulletin.setText(getIntent().getStringExtra("info"));
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not checked, so an empty bulletin is returned as it is. Leaving with
                // back instead gives the caller RESULT_CANCELED.
                setResult(RESULT_OK, new Intent().putExtra("info", etBulletin.getText().toString()));
                finish();
            }
        });
    }
}
